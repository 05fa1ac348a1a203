/*
 * Declares the two stack components the compass uses, the target's UUID as a string and its last
 * known position. Each is registered under the mod's namespace when the class loads.
 */
package purple.mod;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4208;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

import org.jspecify.annotations.NonNull;

public class ModComponents {

    public static final @NonNull class_9331<String> SPEED_RUNNER_UUID_STRING = registerDataComponent("speedruner", Codec.STRING);
    public static final @NonNull class_9331<class_4208> SPEEDRUNNER_POS = registerDataComponent("speedrunner_pos", class_4208.field_25066);

    static void initialize() {
		
	}

    /**
     * Only the codec is set, through method_57881, before method_57880 builds the type that goes
     * into class_7923.field_49658.
     */
    public static<T> @NonNull class_9331<T> registerDataComponent(@NonNull String name, @NonNull Codec<T> codec) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655(ManhuntPurple.MOD_ID, name), class_9331.<T>method_57873()
            .method_57881(codec)
            .method_57880());
    }
}
