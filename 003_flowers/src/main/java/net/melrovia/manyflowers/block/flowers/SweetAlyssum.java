/*
 * SweetAlyssum extends class_2356 with one added behavior: method_9496 may spawn
 * FlowerParticles.SWEET_ALYSSUM_PARTICLES at the block's center before deferring to super.
 */
package net.melrovia.manyflowers.block.flowers;

import java.util.Random;

import net.minecraft.class_1291;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.melrovia.manyflowers.particle.FlowerParticles;

public class SweetAlyssum extends class_2356 {

    public SweetAlyssum(class_1291 suspiciousStewEffect, int effectDuration, class_4970.class_2251 settings) {
        super(suspiciousStewEffect, effectDuration, settings);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.5;
        double z = pos.method_10260() + 0.5;
        float chance = 0.35F;
        // nextFloat() lies in [0, 1), so the particle appears only when the draw exceeds 0.35: a
        // draw of 0.5 spawns one and 0.1 does not, about 65% of calls overall.
        if(chance < random.nextFloat()) {
            world.method_8406(FlowerParticles.SWEET_ALYSSUM_PARTICLES, x, y, z, 0.2, 0.1, 0.3);
        }
        super.method_9496(state, world, pos, random);
    }
}
