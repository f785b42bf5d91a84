// Stand-in for the game.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<SoundEvents> sounds = new ArrayList<>();

    public ServerLevel() { super(false); }
    public MinecraftServer getServer() { return new MinecraftServer(); }

    public void playSound(Player player, double x, double y, double z, SoundEvents sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    /**
     * Keeps count copies of the option and ignores position, spread and speed, which the game
     * sends to nearby players.
     */
    public void sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        particles.addAll(Collections.nCopies(count, type));
    }
}
