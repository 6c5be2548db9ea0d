/*
 * Generates at compile time, for each type annotated @AutoPrefs, a class AutoPrefs_<SimpleName> in
 * the same package, which implements the type if it is an interface and extends it otherwise.
 * process passes each such type to write. write builds the whole source in one StringBuilder,
 * opens a private SharedPreferences file in the generated constructor, overrides the annotated
 * methods, and writes the result through the Filer.
 */
package com.zennera.autoprefs.annotation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Set;
import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementFilter;

/**
 * Writes AutoPrefs_&lt;SimpleName&gt; for each type annotated @AutoPrefs.
 */
@SupportedAnnotationTypes("com.zennera.autoprefs.annotation.AutoPrefs")
public class AutoPrefsProcessor extends AbstractProcessor {

    @Override
    public SourceVersion getSupportedSourceVersion() {
        return SourceVersion.latestSupported();
    }

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Elements that are not types are skipped, and a Filer IOException is rethrown unchecked.
        for (TypeElement type : ElementFilter.typesIn(roundEnv.getElementsAnnotatedWith(AutoPrefs.class))) {
            try {
                write(type);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Returning true claims these annotations, so other processors are not asked to handle
        // them.
        return true;
    }

    private void write(TypeElement type) throws IOException {
        String pkg = processingEnv.getElementUtils().getPackageOf(type).getQualifiedName().toString();
        String name = "AutoPrefs_" + type.getSimpleName();
        String file = type.getAnnotation(AutoPrefs.class).value();
        StringBuilder src = new StringBuilder(pkg.isEmpty() ? "" : "package " + pkg + ";\n\n")
                .append("public class ").append(name)
                .append(type.getKind().isInterface() ? " implements " : " extends ")
                .append(type.getQualifiedName()).append(" {\n\n")
                .append("    private final android.content.SharedPreferences prefs;\n\n")
                .append("    public ").append(name).append("(android.content.Context context) {\n")
                .append("        prefs = context.getSharedPreferences(")
                .append(literal(file.isEmpty() ? type.getQualifiedName().toString() : file))
                .append(", android.content.Context.MODE_PRIVATE);\n    }\n");
        // Only methods declared directly in the type are examined, and those with neither PrefKey
        // nor ClearMethod get no override.
        for (ExecutableElement method : ElementFilter.methodsIn(type.getEnclosedElements())) {
            PrefKey key = method.getAnnotation(PrefKey.class);
            if (key == null && method.getAnnotation(ClearMethod.class) == null) {
                continue;
            }
            src.append("\n    @Override\n    public ").append(method.getReturnType()).append(' ')
                    .append(method.getSimpleName()).append("() {\n        ");
            // Reaching this branch with no PrefKey means ClearMethod is present, so a method with
            // both annotations becomes a key accessor.
            if (key == null) {
                src.append("prefs.edit().clear().apply();");
            } else {
                // For the test's count() with @Five, this emits new
                // com.zennera.autoprefs.IntPref(prefs, "count", 5).
                src.append("return new ").append(method.getReturnType()).append("(prefs, ")
                        .append(literal(key.value()));
                // Defaults come from annotations whose own declaration carries PrefDefaultValue,
                // and each string is pasted in as unquoted source, so "5" becomes the int 5.
                for (AnnotationMirror mirror : method.getAnnotationMirrors()) {
                    PrefDefaultValue defaults =
                            mirror.getAnnotationType().asElement().getAnnotation(PrefDefaultValue.class);
                    if (defaults != null) {
                        for (String value : defaults.value()) {
                            src.append(", ").append(value);
                        }
                    }
                }
                src.append(");");
            }
            src.append("\n    }\n");
        }
        // The class's closing brace is appended only here.
        try (Writer out = processingEnv.getFiler()
                .createSourceFile(pkg.isEmpty() ? name : pkg + "." + name, type).openWriter()) {
            out.append(src).append("}\n");
        }
    }

    /**
     * Yields a quoted, escaped Java string literal.
     */
    private String literal(String value) {
        return processingEnv.getElementUtils().getConstantExpression(value);
    }
}
