/*
 * Gaillardia extends class_2356, passing the stew effect, duration and settings straight to super,
 * and overrides three methods. method_9548 may hurt a touching entity, method_9496 may spawn a
 * class_2398.field_11239 particle before deferring to super, and method_9695 widens the accepted
 * floors. The static MFConfig.turn_off_damage_gaillardia flag is read on every contact, so a
 * change applies from the next call.
 */
package net.melrovia.manyflowers.block.flowers;

import java.util.Random;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1890;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.melrovia.manyflowers.config.MFConfig;

public class Gaillardia extends class_2356 {

    public Gaillardia(class_1291 suspiciousStewEffect, int effectDuration, class_4970.class_2251 settings) {
        super(suspiciousStewEffect, effectDuration, settings);
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Runs only when world.field_9236 is false, the difficulty is not class_1267.field_5801,
        // and MFConfig.turn_off_damage_gaillardia is false.
        if(!world.field_9236 && world.method_8407() != class_1267.field_5801 && !MFConfig.turn_off_damage_gaillardia) {
            // Only a class_1309 with method_5753() false goes on to the damage check; any other
            // entity is left alone.
            if(!entity.method_5753() && entity instanceof class_1309) {
                if(!class_1890.method_8216((class_1309) entity)) {
                    entity.method_5643(class_1282.field_5867, 1.0F);
                }
            }
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, Random random) {
        double x = pos.method_10263() + 0.5;
        double y = pos.method_10264() + 0.5;
        double z = pos.method_10260() + 0.5;
        float chance = 0.35F;
        // nextFloat() lies in [0, 1), so the particle spawns only when the draw exceeds 0.35,
        // about 65% of calls: a draw of 0.8 spawns one and 0.2 does not, and super runs either
        // way.
        if(chance < random.nextFloat()) {
            world.method_8406(class_2398.field_11239, x, y, z, 0.2, 0.1, 0.3);
        }
        super.method_9496(state, world, pos, random);
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // The three listed class_2246 blocks are accepted outright; any other floor falls to
        // super's rule.
        return floor.method_27852(class_2246.field_22120) || floor.method_27852(class_2246.field_10114) || floor.method_27852(class_2246.field_22090) || super.method_9695(floor, world, pos);
    }

}
