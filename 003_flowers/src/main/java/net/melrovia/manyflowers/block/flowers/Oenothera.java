/*
 * Oenothera extends class_2320 and implements class_2256, adding contact damage of 1.0F from
 * class_1282.field_5846 to class_1309 entities. The three class_2256 methods are stubs: both
 * checks return false and method_9652 has an empty body. MFConfig.turn_off_damage_oenothera is
 * read on each contact, so toggling it applies from the next call.
 */
package net.melrovia.manyflowers.block.flowers;

import java.util.Random;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.melrovia.manyflowers.config.MFConfig;

public class Oenothera extends class_2320 implements class_2256 {

    public Oenothera(class_4970.class_2251 settings)  {
        super(settings);
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Damage needs a world with field_9236 false, a difficulty other than
        // class_1267.field_5801, and MFConfig.turn_off_damage_oenothera set to false.
        if (!world.field_9236 && world.method_8407() != class_1267.field_5801 && !MFConfig.turn_off_damage_oenothera) {
            if (entity instanceof class_1309 livingEntity) {
                // method_5679 is asked about the same source that is then applied, so an entity
                // for which it returns true takes no damage.
                if(!livingEntity.method_5679(class_1282.field_5846)) {
                    entity.method_5643(class_1282.field_5846, 1.0F);
                }
            }
        }
    }

    @Override
    public boolean method_9651(class_1922 world, class_2338 pos, class_2680 state, boolean isClient) {
        return false;
    }

    @Override
    public boolean method_9650(class_1937 world, Random rand, class_2338 pos, class_2680 state) {
        return false;
    }

    @Override
    public void method_9652(class_3218 world, Random rand, class_2338 pos, class_2680 state) {

    }

}
