// Stand-in for DFU's MapCodec: writes a value's fields into a Gson JSON object and reads them back.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.function.*;

public interface MapCodec<A> {
    void encode(A value, JsonObject out);

    A decode(JsonObject in);

    static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
        return new MapCodec<>() {
            public void encode(A value, JsonObject out) { encoder.accept(value, out); }
            public A decode(JsonObject in) { return decoder.apply(in); }
        };
    }

    static <A> MapCodec<A> unit(A value) { return unit(() -> value); }

    static <A> MapCodec<A> unit(Supplier<A> factory) { return of((value, out) -> {}, in -> factory.get()); }

    default <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) { return of((b, out) -> encode(from.apply(b), out), in -> to.apply(decode(in))); }

    default Codec<A> codec() {
        return Codec.of(value -> { JsonObject out = new JsonObject(); encode(value, out); return out; }, json -> decode((JsonObject) json));
    }

    /** A field of this codec's map: a value under a name. */
    static <A> MapCodec<A> field(String name, Codec<A> codec) {
        return of((value, out) -> out.add(name, codec.encode(value)), in -> { JsonElement e = in.get(name); return e == null ? null : codec.decode(e); });
    }
}
