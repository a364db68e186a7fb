// Stand-in for Fabric API's HUD element registry: the HUD's layers in the order they are drawn.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    public static final List<Identifier> ORDER = new ArrayList<>(List.of(VanillaHudElements.DEMO_TIMER));
    public static final Map<Identifier, HudElement> ELEMENTS = new HashMap<>();

    public static void attachElementBefore(Identifier before, Identifier id, HudElement element) {
        ORDER.add(ORDER.indexOf(before), id);
        ELEMENTS.put(id, element);
    }
}
