package net.melrovia.manyflowers.config;

public class MFConfig {
    public static boolean turn_off_damage_gaillardia = true;
    public static boolean turn_off_damage_oenothera = true;
    public static boolean turn_off_teleport_ROTW = true;
    public static boolean turn_off_damage_hemlock = true;
}
