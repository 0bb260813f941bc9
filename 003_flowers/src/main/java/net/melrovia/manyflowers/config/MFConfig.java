/*
 * Global switches, all false by default, that turn off damage or teleporting for the flowers; the
 * tests reset them after each case.
 */
package net.melrovia.manyflowers.config;

public class MFConfig {
    public static boolean turn_off_damage_gaillardia = false;
    public static boolean turn_off_damage_oenothera = false;
    public static boolean turn_off_teleport_ROTW = false;
    public static boolean turn_off_damage_hemlock = false;
}
