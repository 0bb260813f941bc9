// Stand-in for TallPlantBlock.
package net.minecraft;

public class class_2320 extends class_2261 {
    public class_2320(class_2251 settings) { super(settings); }
}
