// Stand-in for Minecraft 1.19's TextContent.
package net.minecraft;

public record class_7417(String string) {
    public static final class_7417 field_39004 = new class_7417("");
}
