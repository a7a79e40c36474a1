// Stand-in for PolyScope (the host program): writes URScript text, one statement a line, indented inside blocks.
package com.ur.polyscope.scriptwriter;

import com.ur.polyscope.program.nodes.AbstractProgramNode;

public class ScriptWriter {

    public enum PopupLevel { INFO, WARNING, ERROR }

    private final StringBuilder script = new StringBuilder();
    private int indentation;
    private int labelNumber;

    public void appendLine(String line) {
        for (int i = 0; i < indentation; i++) {
            script.append("  ");
        }
        script.append(line).append('\n');
    }

    public void ifCondition(String condition) {
        appendLine("if " + condition + ":");
        indentation++;
    }

    public void whileCondition(String condition) {
        appendLine("while " + condition + ":");
        indentation++;
    }

    public void end() {
        indentation--;
        appendLine("end");
    }

    public void popup(String message, String title, PopupLevel level, boolean blocking) {
        appendLine("popup(\"" + message + "\", \"" + title + "\", " + bool(level == PopupLevel.WARNING) + ", "
                + bool(level == PopupLevel.ERROR) + ", " + bool(blocking) + ")");
    }

    public void halt() {
        appendLine("halt");
    }

    public void sync() {
        appendLine("sync()");
    }

    public void sleep(double seconds) {
        appendLine("sleep(" + seconds + ")");
    }

    public void writeProgramLabel(AbstractProgramNode node) {
        appendLine("$ " + ++labelNumber + " \"" + node + "\"");
    }

    private static String bool(boolean value) {
        return value ? "True" : "False";
    }

    @Override
    public String toString() {
        return script.toString();
    }
}
