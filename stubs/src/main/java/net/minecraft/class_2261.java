// Stand-in for PlantBlock: grows on grass and dirt.
package net.minecraft;

public class class_2261 extends class_2248 {
    public class_2261(class_2251 settings) { super(settings); }
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10219) || floor.method_27852(class_2246.field_10566);
    }
}
