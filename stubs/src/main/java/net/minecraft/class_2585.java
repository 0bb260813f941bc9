// Stand-in for LiteralText.
package net.minecraft;

public class class_2585 extends class_5250 {
    public class_2585(String string) { super(string); }
}
