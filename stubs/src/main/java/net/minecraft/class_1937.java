// Stand-in for World: a flat floor up to y 63, fluids, particles and difficulty.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public record Particle(class_2400 type, double x, double y, double z) {}
    public boolean field_9236;
    public class_1267 difficulty = class_1267.field_5802;
    public class_2680 floor = class_2246.field_10340.method_9564();
    public final Map<class_2338, class_3610> fluids = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public class_1267 method_8407() { return difficulty; }
    /**
     * Below y 64 every position gives floor and above it field_10124, where Minecraft reads
     * chunks.
     */
    public class_2680 method_8320(class_2338 pos) { return pos.method_10264() < 64 ? floor : class_2246.field_10124.method_9564(); }
    public class_3610 method_8316(class_2338 pos) { return fluids.getOrDefault(pos, class_3612.field_15906.method_15785()); }
    public void method_8406(class_2400 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(type, x, y, z));
    }
}
