/*
 * Holds the one simple particle type that ManyFlowers registers as sweet_alyssum; sweet alyssum
 * emits it when ticked.
 */
package net.melrovia.manyflowers.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2400;

public class FlowerParticles {
    public static final class_2400 SWEET_ALYSSUM_PARTICLES = FabricParticleTypes.simple();
}
