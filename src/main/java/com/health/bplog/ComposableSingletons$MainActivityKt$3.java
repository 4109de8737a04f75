/*
 * Composable block that draws a vector icon, building the vector on first use and caching it in
 * the static field F_2.a.
 */
package com.health.bplog;

import I.j0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import e0.Q_2;
import e0.u_2;

import java.util.ArrayList;

import k0.G;
import androidx.compose.ui.graphics.vector.ImageVector;
import k0.j_2;
import k0.k_2;
import k0.s_2;

import n2.F_2;

final class ComposableSingletons$MainActivityKt$3 implements Function2 {
    public static final ComposableSingletons$MainActivityKt$3 INSTANCE = new ComposableSingletons$MainActivityKt$3();

    public ComposableSingletons$MainActivityKt$3() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same rule as the other blocks: the icon is drawn unless the low two bits of i equal 2
        // and getSkipping() returns true.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // A non-null F_2.a skips the whole build, so the path list below is made only while
            // that field is null.
            ImageVector icon = F_2.a;
            if (icon == null) {
                k0.e_2 builder = new k0.e_2("Filled.Favorite", 24.0F, 24.0F, 96);
                // G.a is only read here; the value is not used.
                int ignored = G.a;
                // Solid fill from u_2.b, passed to the builder with the path below.
                Q_2 fill = new Q_2(u_2.b);
                // Ten path commands in order, from a k0.n_2 at the start to j_2.c at the end; the
                // capacity of 32 only presizes the list.
                ArrayList list = new ArrayList<>(32);
                list.add(new k0.n_2(12.0F, 21.35F));
                list.add(new k0.u_2(-1.45F, -1.32F));
                list.add(new k_2(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F));
                list.add(new k_2(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F));
                list.add(new s_2(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F));
                list.add(new k_2(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F));
                list.add(new k_2(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F));
                list.add(new s_2(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F));
                list.add(new k0.m_2(12.0F, 21.35F));
                list.add(j_2.c);
                // Adds the list to the builder as one path, with the fill, an empty name and the
                // remaining fixed numbers.
                k0.e_2.a(builder, list, "", fill, 1.0F, 1.0F, 1.0F, 2, 1.0F, 14336);
                icon = builder.b();
                // Storing the result makes every later call reuse this vector instead of
                // rebuilding it.
                F_2.a = icon;
            }
            // Draws the icon with null for the next two arguments and flags 48 and 12.
            j0_2.a(icon, null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
