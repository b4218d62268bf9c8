// Stand-in for Minecraft's Model: posable, with a render type per texture.
package net.minecraft.client.model;

import java.util.function.Function;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

public abstract class Model<S> {
    private final Function<Identifier, RenderType> renderType;

    protected Model(Function<Identifier, RenderType> renderType) { this.renderType = renderType; }
    public final RenderType renderType(Identifier texture) { return renderType.apply(texture); }
    public void setupAnim(S state) {}
}
