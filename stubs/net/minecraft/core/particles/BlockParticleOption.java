// Stand-in for the game.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ParticleTypes type, BlockState state) implements ParticleOptions {
}
