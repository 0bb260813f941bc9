/*
 * Runs after onPlayerConnect of class_3324 and, through method_7353, sends the joining player a
 * heading plus one line per UpdateData from DuckyUpdater.check, which is given the name from
 * class_155.method_16673(). Each line uses match to split the two versions into a shared prefix
 * and differing tails. It shows the changelog on hover and uses the first file's url as its click
 * target.
 */
package dev.zalronia.duckyupdater.mixin;

import dev.zalronia.duckyupdater.DuckyUpdater;
import dev.zalronia.duckyupdater.dto.UpdateData;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_124;
import net.minecraft.class_155;
import net.minecraft.class_2535;
import net.minecraft.class_2558;
import net.minecraft.class_2568;
import net.minecraft.class_2585;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5250;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerManagerMixin {

    @Inject(at = @At("TAIL"), method = "onPlayerConnect")
    private void onPlayerJoin(class_2535 connection, class_3222 player, CallbackInfo info) {
        // This is an AtomicBoolean because the lambda cannot reassign a local. The heading goes
        // out only before the first entry, so nothing is sent when there are no updates.
        AtomicBoolean firstLine = new AtomicBoolean(true);

        DuckyUpdater.check(class_155.method_16673().getName()).forEach(updateData -> {
            if (firstLine.get()) {
                player.method_7353(new class_2585("Updates available").method_27694(
                        style -> style.method_10982(true).method_10977(class_124.field_1054)), false);
                firstLine.set(false);
            }

            // files must hold at least one entry, or indexing throws.
            player.method_7353(new class_2585(" - ").method_10852(updateText(updateData)).method_27694(style -> style.method_10949(
                            new class_2568(class_2568.class_5247.field_24342, new class_2585(updateData.projectVersion().changelog)))
                    .method_10958(new class_2558(class_2558.class_2559.field_11749, updateData.projectVersion().files[0].url))), false);

        });
    }

    private class_5250 updateText(UpdateData updateData) {
        // For local 1.2.3 and new 1.2.10, the prefix is 1.2. and the tails are 3 and 10.
        String match = match(updateData.localVersion().toCharArray(), updateData.projectVersion().version_number.toCharArray());
        // Strip only the shared leading part, not every occurrence of it
        String oldVersion = updateData.localVersion().substring(match.length());
        String newVersion = updateData.projectVersion().version_number.substring(match.length());

        // The prefix repeats on both sides in one format, so only the tails stand out, each in its
        // own format.
        return new class_2585(updateData.name())
                .method_10852(new class_2585(" [").method_27692(class_124.field_1063))
                .method_10852(new class_2585(match).method_27692(class_124.field_1080))
                .method_10852(new class_2585(oldVersion).method_27692(class_124.field_1061))
                .method_10852(new class_2585(" -> ").method_27692(class_124.field_1063))
                .method_10852(new class_2585(match).method_27692(class_124.field_1080))
                .method_10852(new class_2585(newVersion).method_27692(class_124.field_1060))
                .method_10852(new class_2585("]").method_27692(class_124.field_1063));
    }

    // Longest common prefix of both version strings
    private String match(char[] oldVersion, char[] newVersion) {
        StringBuilder result = new StringBuilder();
        // The loop stops at the shorter array's end or at the first differing char. Equal versions
        // give the whole string and empty tails, and differing first chars give an empty prefix.
        for (int index = 0; index < oldVersion.length && index < newVersion.length
                && oldVersion[index] == newVersion[index]; index++) {
            result.append(oldVersion[index]);
        }
        return result.toString();
    }
}
