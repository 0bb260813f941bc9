// Stand-in for Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = block(), field_10182 = block(), field_10219 = block(), field_10566 = block(),
            field_10340 = block(), field_22120 = block(), field_10114 = block(), field_22090 = block(), field_10471 = block(),
            field_10092 = block();
    /**
     * Every block here is bare, with default settings.
     */
    private static class_2248 block() { return new class_2248(new class_4970.class_2251()); }
}
