// Stand-in for Rhino's org.mozilla.javascript.optimizer.OptRuntime (org.mozilla:rhino 1.7.15): the
// code calls the body of its main(Script, String[]) as a static method of its own name, which the
// served class lacks. This class shadows the served one and has only that method, done through
// Rhino's public API. The cost: the served class's runtime helpers are gone, so scripts compiled to
// JVM classes (optimization level 0 and up) can't run; interpreted scripts (level -1, the only
// mode Android can load) run as before.
package org.mozilla.javascript.optimizer;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public final class OptRuntime {

    /** Runs the script as a program: a new top-level scope holding its arguments as "arguments". */
    public static Object oOoOoOoOoOoOoO0o(String[] args, Script script, Context cx) {
        ScriptableObject global = ScriptRuntime.getGlobal(cx);
        Object[] argsCopy = new Object[args.length];
        System.arraycopy(args, 0, argsCopy, 0, args.length);
        Scriptable argsObj = cx.newArray(global, argsCopy);
        global.defineProperty("arguments", argsObj, ScriptableObject.DONTENUM);
        script.exec(cx, global);
        return null;
    }
}
