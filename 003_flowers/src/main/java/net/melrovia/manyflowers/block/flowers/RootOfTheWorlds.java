/*
 * RootOfTheWorlds extends class_2356, and on contact in a class_3218 world it may move a player to
 * a world from WorldsHelper.getRandomWorld at y 50, with x and z each from
 * WorldsHelper.getRandInt(100000). WorldsHelper.safeCheck and then WorldsHelper.isSafe decide
 * whether the move happens. method_9496 may spawn a class_2398.field_11214 particle, and
 * method_9695 adds accepted floors on top of super's.
 */
package net.melrovia.manyflowers.block.flowers;

import java.util.Random;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_4970;
import net.melrovia.manyflowers.ManyFlowers;
import net.melrovia.manyflowers.config.MFConfig;
import net.melrovia.manyflowers.helpers.WorldsHelper;

public class RootOfTheWorlds extends class_2356 {
	
	public RootOfTheWorlds(class_1291 suspiciousStewEffect, int effectDuration, class_4970.class_2251 settings) {
		super(suspiciousStewEffect, effectDuration, settings);
	}

	// Sends a player touching the flower to a random spot in a random world, if that spot is safe
	@Override
	public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
		if(world instanceof class_3218) {
			// The cast below relies on method_31747() being true here. The flower acts only while
			// MFConfig.turn_off_teleport_ROTW is false.
			if(!entity.method_5765() && !entity.method_5782() && entity.method_5822() && entity.method_31747() && !MFConfig.turn_off_teleport_ROTW) {
				class_3222 serverPlayerEntity = (class_3222) entity;
				class_3218 serverWorld = WorldsHelper.getRandomWorld();
				int x = WorldsHelper.getRandInt(100000);
				int y = 50;
				int z = WorldsHelper.getRandInt(100000);
				class_2338.class_2339 blockPos = new class_2338.class_2339(x,y,z);
				if(serverPlayerEntity.method_31747() && entity.method_31747()) {
					// safeCheck and isSafe get the same blockPos object, so isSafe judges whatever
					// position blockPos holds once safeCheck returns.
					WorldsHelper.safeCheck(serverWorld, blockPos, y);
					// If isSafe returns false the player stays put and nothing retries; the next
					// contact draws a new world and new coordinates.
					if(WorldsHelper.isSafe(serverWorld, blockPos)) {
						serverPlayerEntity.method_14251(serverWorld, blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), serverPlayerEntity.field_6283, serverPlayerEntity.field_6004);
						// The log prints the x, y and z drawn above, not the blockPos coordinates
						// that the move reads.
						ManyFlowers.LOGGER.info("World: " + serverWorld + " x: " + x + " y: " + y + " z: " + z);
					}
				}
				if(!entity.method_31747()) {
					entity.method_5768();
				}
			}
		}
	}

	@Override
	public void method_9496(class_2680 stateIn, class_1937 worldIn, class_2338 pos, Random rand) {
		double x = pos.method_10263() + 0.5;
		double y = pos.method_10264() + 0.5;
		double z = pos.method_10260() + 0.5;
		float chance = 0.35F;
		// The particle spawns only when nextFloat() exceeds 0.35, about 65% of calls; super runs
		// either way.
		if(chance < rand.nextFloat()) {
			worldIn.method_8406(class_2398.field_11214, x, y, z, 0.2, 0.1, 0.3);
		}
		super.method_9496(stateIn, worldIn, pos, rand);
	}


	@Override
	protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
		// Floors matching class_3481.field_21953 through method_26164, or equal to
		// class_2246.field_10471, are accepted before super's rule is tried.
		return floor.method_26164(class_3481.field_21953) || floor.method_27852(class_2246.field_10471) || super.method_9695(floor, world, pos);
	}

}
