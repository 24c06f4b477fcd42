/*
 * Finds the Compose root inside an activity's view tree and reads or clicks through its semantics
 * nodes. root searches the views depth-first for the first one that implements RootForTest. texts
 * walks the unmerged tree recursively, so text merged into a parent still appears once per node,
 * in depth-first order. click walks the merged tree breadth-first and invokes the click action of
 * the first clickable node whose first text equals the label.
 */
package com.milanix.thailande;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

/**
 * Reads and clicks an activity's Compose content through its semantics tree.
 */
final class ComposeScreen {

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        // Uses the unmerged root so that children merged for accessibility still give their own
        // texts.
        collect(root(activity.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        return texts;
    }

    static void click(Activity activity, String label) {
        List<SemanticsNode> nodes = new ArrayList<>(List.of(
                root(activity.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode()));
        // The list grows while it is read, because each node's children are appended, so the loop
        // works as a breadth-first queue and re-reads the size on each pass.
        for (int i = 0; i < nodes.size(); i++) {
            SemanticsNode node = nodes.get(i);
            // The label is compared with the node's first text entry only.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && label.equals(
                    String.valueOf(SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText())
                            .get(0)))) {
                node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                // Idles the main looper so that work posted by the click, such as recomposition,
                // is done before the caller asserts.
                ShadowLooper.idleMainLooper();
                return;
            }
            nodes.addAll(node.getChildren());
        }
        // Reached only when no clickable node in the whole tree matched.
        throw new AssertionError("no button " + label);
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            text.forEach(t -> texts.add(t.getText()));
        }
        node.getChildren().forEach(child -> collect(child, texts));
    }

    private static RootForTest root(View view) {
        if (view instanceof RootForTest) {
            return (RootForTest) view;
        }
        // The instanceof check in the loop condition stops at leaf views. The first child subtree
        // that holds a root wins, and null comes back when none does.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RootForTest root = root(((ViewGroup) view).getChildAt(i));
            if (root != null) {
                return root;
            }
        }
        return null;
    }
}
