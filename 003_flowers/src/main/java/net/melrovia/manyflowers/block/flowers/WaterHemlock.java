/*
 * WaterHemlock extends class_2261 and implements class_2256 and class_2402. Contact gives
 * class_1309 entities a class_1293 unless MFConfig.turn_off_damage_hemlock is set, method_9545
 * returns class_3612.field_15910's state for every block state, and method_9605 places the block
 * only where the existing fluid qualifies. Every class_2256 and class_2402 method returns false or
 * does nothing.
 */
package net.melrovia.manyflowers.block.flowers;

import java.util.Random;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2402;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_4970;
import net.melrovia.manyflowers.config.MFConfig;

import org.jetbrains.annotations.Nullable;

public class WaterHemlock extends class_2261 implements class_2256, class_2402 {
    public WaterHemlock(class_4970.class_2251 settings) {
        super(settings);
    }


    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Applies only when field_9236 is false, the difficulty is not class_1267.field_5801, and
        // MFConfig.turn_off_damage_hemlock is false.
        if (!world.field_9236 && world.method_8407() != class_1267.field_5801 && !MFConfig.turn_off_damage_hemlock) {
            if (entity instanceof class_1309 livingEntity) {
                // The class_1282.field_5846 check only gates the effect; this method never calls
                // method_5643.
                if(!livingEntity.method_5679(class_1282.field_5846)) {
                    // Each call that passes the checks hands method_6092 a fresh class_1293, so it
                    // is resubmitted every time method_9548 fires.
                    livingEntity.method_6092(new class_1293(class_1294.field_5899, 50, 3));
                }
            }
        }
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // The same value is returned whatever state is passed in.
        return class_3612.field_15910.method_15729(false);
    }

    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // The floor must pass method_26206 toward class_2350.field_11036 and must not be
        // class_2246.field_10092; unlike the other flowers here, super's floor rule is never
        // consulted.
        return floor.method_26206(world, pos, class_2350.field_11036) && !floor.method_27852(class_2246.field_10092);
    }

    @Override
    public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state, boolean isClient) {
        return false;
    }

    @Override
    public boolean method_9650(class_1937 world, Random random, class_2338 pos, class_2680 state) {
        return false;
    }

    @Override
    public void method_9652(class_3218 world, Random random, class_2338 pos, class_2680 state) {

    }

    @Override
    public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
        return false;
    }

    @Override
    public boolean method_10310(class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
        return false;
    }

    // Can only be placed into a full water source
    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        // Both tests apply to the fluid already at the target: a level of 7 gives null, and so
        // does a level-8 fluid outside class_3486.field_15517.
        if (fluidState.method_15767(class_3486.field_15517) && (fluidState.method_15761() == 8)) {
            return super.method_9605(ctx);
        }
        return null;
    }


}
