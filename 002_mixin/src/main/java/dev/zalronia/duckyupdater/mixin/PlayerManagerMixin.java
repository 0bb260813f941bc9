/*
 * Hooks the end of onPlayerConnect so that, once a player connects, DuckyUpdater.check is queried
 * with the game version's name and each returned UpdateData becomes one styled line for that
 * player. A single heading goes out only before the first entry, so nothing is shown when check
 * yields no updates. updateText splits the local and new version strings at the common prefix
 * found by match, so the shared part and the differing tails are formatted separately.
 */
package dev.zalronia.duckyupdater.mixin;

import dev.zalronia.duckyupdater.DuckyUpdater;
import dev.zalronia.duckyupdater.dto.UpdateData;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_124;
import net.minecraft.class_155;
import net.minecraft.class_2535;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5250;
import net.minecraft.class_7417;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerManagerMixin {
    @Inject(at = @At("TAIL"), method = "onPlayerConnect")
    private void onPlayerJoin(class_2535 connection, class_3222 player, CallbackInfo info) {
        // A lambda cannot reassign a plain local, so this AtomicBoolean records whether the
        // heading is still to be sent.
        AtomicBoolean firstLine = new AtomicBoolean(true);
        DuckyUpdater.check(class_155.method_16673().getName()).forEach(updateData -> {
            if (firstLine.get()) {
                player.method_43496(class_2561.method_43470("Updates available").method_27694(style -> style.method_10982(true).method_10977(class_124.field_1054)));
                firstLine.set(false);
            }
            // Reading files[0] requires projectVersion().files to hold at least one entry, or the
            // index throws ArrayIndexOutOfBoundsException.
            player.method_7353(class_2561.method_43470(" - ").method_10852(updateText(updateData)).method_27694(style -> style.method_10949(new class_2568(class_2568.class_5247.field_24342, class_2561.method_43470(updateData.projectVersion().changelog))).method_10958(new class_2558(class_2558.class_2559.field_11749, updateData.projectVersion().files[0].url))), false);
        });
    }

    private class_5250 updateText(UpdateData updateData) {
        String match = match(updateData.localVersion().toCharArray(), updateData.projectVersion().version_number.toCharArray());
        // Only the shared leading part is stripped: for "1.2.3" and "1.2.10" the prefix is "1.2.",
        // leaving "3" and "10".
        String oldVersion = updateData.localVersion().substring(match.length());
        // Cutting both strings at the same length is valid because the prefix is never longer than
        // either one, and equal versions leave both tails empty.
        String newVersion = updateData.projectVersion().version_number.substring(match.length());

        // The prefix is written before each tail, so both sides read in full, e.g. "[1.2.3 ->
        // 1.2.10]", with only "3" and "10" in their own colours.
        return class_5250.method_43477(class_7417.field_39004)
                .method_10852(class_2561.method_43470(updateData.name()))
                .method_10852(class_2561.method_43470(" [").method_27692(class_124.field_1063))
                .method_10852(class_2561.method_43470(match).method_27692(class_124.field_1080))
                .method_10852(class_2561.method_43470(oldVersion).method_27692(class_124.field_1061))
                .method_10852(class_2561.method_43470(" -> ").method_27692(class_124.field_1063))
                .method_10852(class_2561.method_43470(match).method_27692(class_124.field_1080))
                .method_10852(class_2561.method_43470(newVersion).method_27692(class_124.field_1060))
                .method_10852(class_2561.method_43470("]").method_27692(class_124.field_1063));
    }

    // Common leading characters of both versions
    private String match(char[] oldVersion, char[] newVersion) {
        StringBuilder result = new StringBuilder();

        int index = 0;
        // The loop stops at the shorter array's end or at the first mismatch, so "1.2" against
        // "1.20" gives "1.2", and an empty array gives "".
        while (index < oldVersion.length && index < newVersion.length && oldVersion[index] == newVersion[index]) {
            result.append(oldVersion[index]);
            index++;
        }

        return result.toString();
    }
}
