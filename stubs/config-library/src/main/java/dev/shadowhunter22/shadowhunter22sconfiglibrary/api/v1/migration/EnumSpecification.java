// Stand-in for ShadowHunter22's Config Library: the enum constants an old value may name, by name or position.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

public class EnumSpecification<E extends Enum<E>> {
    private final List<E> constants = new ArrayList<>();

    public EnumSpecification(Class<E> type) {
    }

    public void add(E constant) {
        constants.add(constant);
    }

    E match(JsonElement value) {
        if (!value.isJsonPrimitive()) {
            return null;
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            int position = primitive.getAsInt();
            return position >= 0 && position < constants.size() ? constants.get(position) : null;
        }
        String name = primitive.getAsString().replace("_", "");
        return constants.stream().filter(constant -> constant.name().replace("_", "").equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
