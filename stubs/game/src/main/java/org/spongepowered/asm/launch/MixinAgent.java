// Stand-in for Mixin: a Java agent that, as classes load, applies the @Accessor and @Invoker mixins
// listed by the mixins configs that the fabric.mod.json files on the class path name.
package org.spongepowered.asm.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

public class MixinAgent implements ClassFileTransformer {
    private final Map<String, List<ClassNode>> mixinsByTarget = new HashMap<>();
    private final Map<String, String> targetByMixin = new HashMap<>();

    public static void premain(String arguments, Instrumentation instrumentation) throws IOException {
        MixinAgent agent = new MixinAgent();
        for (JsonObject mod : FabricLoader.getInstance().getAllMods()) {
            for (JsonElement config : mod.has("mixins") ? mod.getAsJsonArray("mixins") : List.<JsonElement>of()) {
                JsonObject mixins = JsonParser.parseString(new String(read(config.getAsString()))).getAsJsonObject();
                // Only the client list is read; Mixin also applies the common mixins list of a
                // config.
                for (JsonElement name : mixins.getAsJsonArray("client")) {
                    agent.add(read((mixins.get("package").getAsString() + "." + name.getAsString()).replace('.', '/') + ".class"));
                }
            }
        }
        instrumentation.addTransformer(agent);
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(resource)) {
            return in.readAllBytes();
        }
    }

    private static ClassNode node(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        return node;
    }

    private static String value(List<AnnotationNode> annotations, Class<?> type) {
        for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
            if (annotation.desc.equals(Type.getDescriptor(type))) {
                // Here the name must be written out, while Mixin infers it from the method name
                // when it is left empty.
                Object value = annotation.values.get(1);
                return value instanceof List<?> classes ? ((Type) classes.get(0)).getInternalName() : (String) value;
            }
        }
        return null;
    }

    private void add(byte[] bytes) {
        ClassNode mixin = node(bytes);
        String target = value(mixin.invisibleAnnotations, Mixin.class);
        mixinsByTarget.computeIfAbsent(target, name -> new ArrayList<>()).add(mixin);
        targetByMixin.put(mixin.name, target);
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        List<ClassNode> mixins = mixinsByTarget.get(className);
        String target = targetByMixin.get(className);
        if (mixins == null && target == null) {
            return null;
        }
        ClassNode node = node(bytes);
        for (ClassNode mixin : mixins == null ? List.<ClassNode>of() : mixins) {
            node.interfaces.add(mixin.name);
            for (MethodNode method : mixin.methods) {
                String field = value(method.invisibleAnnotations, Accessor.class);
                String invoked = value(method.invisibleAnnotations, Invoker.class);
                // Every accessor becomes a getter for its return type; Mixin also makes a setter
                // from a void method with one argument.
                if (field != null) {
                    Type type = Type.getReturnType(method.desc);
                    MethodNode getter = new MethodNode(Opcodes.ACC_PUBLIC, method.name, method.desc, null, null);
                    getter.visitVarInsn(Opcodes.ALOAD, 0);
                    getter.visitFieldInsn(Opcodes.GETFIELD, className, field, type.getDescriptor());
                    getter.visitInsn(type.getOpcode(Opcodes.IRETURN));
                    node.methods.add(getter);
                }
                for (MethodNode own : node.methods) {
                    if (own.name.equals(invoked) && own.desc.equals(method.desc)) {
                        own.access = own.access & ~Opcodes.ACC_PRIVATE | Opcodes.ACC_PUBLIC;
                    }
                }
            }
        }
        for (MethodNode method : target == null ? List.<MethodNode>of() : node.methods) {
            String invoked = value(method.invisibleAnnotations, Invoker.class);
            if (invoked != null) {
                method.instructions.clear();
                method.tryCatchBlocks.clear();
                method.localVariables = null;
                int slot = 0;
                for (Type argument : Type.getArgumentTypes(method.desc)) {
                    method.visitVarInsn(argument.getOpcode(Opcodes.ILOAD), slot);
                    slot += argument.getSize();
                }
                method.visitMethodInsn(Opcodes.INVOKESTATIC, target, invoked, method.desc, false);
                method.visitInsn(Type.getReturnType(method.desc).getOpcode(Opcodes.IRETURN));
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        node.accept(writer);
        return writer.toByteArray();
    }
}
