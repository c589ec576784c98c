/*
 * Maps an input to an output using a fixed format string, with the mapping chosen by mode. Modes 0
 * and 1 wrap text from Args in an ObjectHolder and copy its index, width and level. Modes 2 and 3
 * resolve the format string as a key in Params. Mode 4 returns the format unchanged, and any
 * higher mode builds an ObjectHolder from a path in Params. andThen and compose use the desugared
 * default implementations.
 */
package app.source;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import base.ObjectHolder;
import config.Params;
import model.Args;

public final class FormatFunction implements Function {
    public final int mode;
    public final String format;

    public FormatFunction(String format, int mode) {
        this.mode = mode;
        this.format = format;
    }

    @Override
    public final Function andThen(Function function) {
        switch (mode) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (mode) {
            case 0:
                Args args = (Args) input;
                // The format string acts as a printf-style template, so its specifiers must accept
                // args.text.
                return new ObjectHolder(String.format(format, args.text),
                        args.index,
                        args.width,
                        args.level);
            case 1:
                Args args2 = (Args) input;
                // Unlike mode 0, the format string is a path prefix joined with args.text rather
                // than a template.
                return new ObjectHolder(StringHelper.joinPath(new StringBuilder(),
                        format,
                        args2.text),
                        args2.index,
                        args2.width,
                        args2.level);
            case 2:
                Params params = (Params) input;
                return params.resolve(format);
            case 3:
                Params params6 = (Params) input;
                // An empty string is returned when the resolved entry has no "url".
                return params6.resolve(format)
                        .getString("url", "");
            case 4:
                String it = (String) input;
                // The input is cast but not otherwise used, so every call returns the same format
                // string.
                return format;
            default:
                Params params4 = (Params) input;
                // The path is joined onto the format as a prefix. Index is fixed at -1 and level
                // at 4, and width falls back to -1 when Params has none.
                String path = params4.getString("path", null);
                return new ObjectHolder(StringHelper.joinPath(new StringBuilder(),
                        format,
                        path),
                        -1,
                        params4.getInt("width", -1),
                        4);
        }

    }

    @Override
    public final Function compose(Function function) {
        switch (mode) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
