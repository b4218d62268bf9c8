// Stand-in for DFU's Codec: turns a value into Gson JSON and back.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;

/**
 * Works on Gson JSON directly and throws on bad input, where DFU's Codec encodes through any
 * DynamicOps and reports failures in a DataResult.
 */
public interface Codec<A> {
    JsonElement encode(A value);

    A decode(JsonElement json);

    Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);
    Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
    Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
    Codec<Boolean> BOOL = of(JsonPrimitive::new, JsonElement::getAsBoolean);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) { return encoder.apply(value); }
            public A decode(JsonElement json) { return decoder.apply(json); }
        };
    }

    default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
        return of(b -> encode(from.apply(b)), json -> to.apply(decode(json)));
    }

    /** Values of many kinds in one object: this codec writes the kind under typeKey, the kind's map codec the rest. */
    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return of(value -> { JsonObject out = new JsonObject(); A kind = type.apply(value); out.add(typeKey, encode(kind)); ((MapCodec<E>) codec.apply(kind)).encode(value, out); return out; },
                json -> codec.apply(decode(json.getAsJsonObject().get(typeKey))).decode(json.getAsJsonObject()));
    }

    default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this); }

    default Codec<List<A>> listOf() {
        return of(list -> { JsonArray array = new JsonArray(); list.forEach(a -> array.add(encode(a))); return array; },
                json -> { List<A> list = new ArrayList<>(); json.getAsJsonArray().forEach(e -> list.add(decode(e))); return list; });
    }
}
