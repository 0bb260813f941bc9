// Stand-in for Entity: keeps the damage it took.
package net.minecraft;

public class class_1297 {
    public boolean fireImmune, invulnerable, riding;
    public float damage, field_6004;
    public boolean method_5753() { return fireImmune; }
    public boolean method_5679(class_1282 source) { return invulnerable; }
    /**
     * Counts every source, even ones method_5679 marks; Minecraft's Entity refuses those.
     */
    public boolean method_5643(class_1282 source, float amount) { damage += amount; return true; }
    public boolean method_5765() { return riding; }
    public boolean method_5782() { return false; }
    public boolean method_5822() { return true; }
    public boolean method_31747() { return this instanceof class_3222; }
    public void method_5768() {}
}
