/*
 * Reads any JSON value recursively by peeking at the next token and dispatching on its kind. It
 * writes the same shapes back by checking the runtime type of each value, recursing into maps and
 * lists.
 */
package com.solsaro.palmerp.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson adapter for config JSON read into Map&lt;String, Object&gt;. Unlike Gson's default, which
 * turns every number into a Double, whole numbers come back as Integer (or Long when they do not
 * fit), so a stored 1 stays 1 rather than 1.0. Objects become maps, arrays lists, and booleans,
 * strings and nulls keep their type.
 */
public class NumberTypeAdapter extends TypeAdapter<Object> {

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps the keys in the order they appear in the JSON.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // Taking the number as its literal text lets the code choose between integer and
                // floating point before any double conversion could lose precision.
                String number = in.nextString();
                // Any decimal point or exponent makes it a Double, so "1.0" and "2e3" both become
                // doubles even though their values are whole.
                if (number.contains(".") || number.contains("e") || number.contains("E")) {
                    return Double.parseDouble(number);
                }
                // For example, 7 returns Integer 7, while 3000000000 exceeds Integer.MAX_VALUE and
                // returns Long 3000000000. A whole literal beyond the long range makes
                // Long.parseLong throw NumberFormatException.
                long value = Long.parseLong(number);
                if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                    return (int) value;
                }
                return value;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("Unexpected token " + token);
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof Map) {
            out.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are written through String.valueOf, so non-string keys appear
                // as their text form.
                out.name(String.valueOf(entry.getKey()));
                write(out, entry.getValue());
            }
            out.endObject();
        } else if (value instanceof List) {
            out.beginArray();
            for (Object item : (List<?>) value) {
                write(out, item);
            }
            out.endArray();
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else {
            // Any other value, such as a Character, is written as its string text.
            out.value(String.valueOf(value));
        }
    }
}
