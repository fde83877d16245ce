/*
 * Builds a nested set of composable lambdas that end in five list rows, each with a fixed string.
 * lambda19 passes lambda18 to qV2.a, and lambda18 passes a padding value and a builder to i81.a.
 * That builder calls buildLazyColumn, which hands lambda5, lambda8, lambda11, lambda14 and
 * lambda17 to sa1.a in that order. Each of those row lambdas calls X13.g with two lambdas: the
 * first passes a fixed string to IZ2.b, and the second is another lambda from this object. Every
 * lambda is wrapped by FK.c with its own integer key, skips its body under a test on changed, and
 * brackets the body with a VL.S/VL.R pair gated by VL.J().
 */
package unnamed

import androidx.compose.foundation.lazy.LazyColumn

object TimelineEventComposables {

    /**
     * Most lambdas here open with the same test: when changed and 3 equals 2 and composer.i() is
     * true, only composer.J() runs and the body is skipped. For example, changed = 2 gives 2 and 3
     * = 2, so the outcome depends on composer.i(); changed = 3 gives 3 and changed = 0 gives 0, so
     * the body runs. The integer passed first to FK.c is repeated as the first argument of VL.S
     * inside the body.
     */
    val lambda1: sB0<IL, Int, cb3> = FK.c(1552794739, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            // VL.S before the body and VL.R after it are both gated by VL.J(), so they run as a
            // pair only when VL.J() is true, while the body itself runs either way.
            if (VL.J()) {
                VL.S(
                    1552794739, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-1.<anonymous> (TimelineEvent.kt:58)"
                )
            }
            X13.j(null, 0.0f, 0L, composer, 0, 7)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    val lambda2: sB0<IL, Int, cb3> = FK.c(403102464, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    403102464, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-2.<anonymous> (TimelineEvent.kt:65)"
                )
            }
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    val lambda3: sB0<IL, Int, cb3> = FK.c(-300275888, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    -300275888, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-3.<anonymous> (TimelineEvent.kt:129)"
                )
            }
            // Text lambda for the first row: it passes the fixed string "A few moments ago" to
            // IZ2.b, with every other value null, zero or false, and lambda5 hands it to X13.g as
            // the first argument.
            IZ2.b(
                "A few moments ago", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    val lambda4: sB0<IL, Int, cb3> = FK.c(-1554594730, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    -1554594730, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-4.<anonymous> (TimelineEvent.kt:131)"
                )
            }
            // Second lambda of the first row; its only content call is X13.l with the composer and
            // 0, and lambda10, lambda13 and lambda16 make the same call for their rows.
            X13.l(composer, 0)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    /**
     * First row given to sa1.a by buildLazyColumn. It takes an n81 receiver as well as the
     * composer and changed, so it is a vB0 rather than an sB0, and its first step passes that
     * receiver to VW0.f with the name "$this$item".
     */
    val lambda5: vB0<n81, IL, Int, cb3> = FK.c(1439780414, false, vB0<n81, IL, Int, cb3> { item, composer, changed ->
        VW0.f(item, "\$this\$item")
        // Row lambdas mask with 0x11 (17) instead of 3 and compare against 16: changed = 16 gives
        // 16 and 17 = 16, so the outcome depends on composer.i(); changed = 17 gives 17 and
        // changed = 0 gives 0, so the body runs.
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    1439780414, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-5.<anonymous> (TimelineEvent.kt:128)"
                )
            }
            // Passes lambda3 first and lambda4 seventh to X13.g; the trailing ints 1575942 and 54
            // differ from the 1572870 and 62 that lambda8, lambda11 and lambda14 pass, so each row
            // keeps its own pair.
            X13.g(lambda3, null, null, false, false, null, lambda4, composer, 1575942, 54)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as vB0<n81, IL, Int, cb3>

    val lambda6: sB0<IL, Int, cb3> = FK.c(-244968711, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    -244968711, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-6.<anonymous> (TimelineEvent.kt:137)"
                )
            }
            IZ2.b(
                "Some Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    val lambda7: sB0<IL, Int, cb3> = FK.c(1240434303, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    1240434303, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-7.<anonymous> (TimelineEvent.kt:138)"
                )
            }
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    val lambda8: vB0<n81, IL, Int, cb3> = FK.c(1206859367, false, vB0<n81, IL, Int, cb3> { item, composer, changed ->
        VW0.f(item, "\$this\$item")
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    1206859367, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-8.<anonymous> (TimelineEvent.kt:136)"
                )
            }
            // Row two pairs lambda6, which passes "Some Title" to IZ2.b, with lambda7. lambda7
            // makes no call between VL.S and VL.R, whereas rows one, three, four and five pass a
            // lambda that calls X13.l.
            X13.g(lambda6, null, null, false, false, null, lambda7, composer, 1572870, 62)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as vB0<n81, IL, Int, cb3>

    val lambda9: sB0<IL, Int, cb3> = FK.c(-2118182248, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    -2118182248, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-9.<anonymous> (TimelineEvent.kt:144)"
                )
            }
            IZ2.b(
                "2 minutes ago", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    val lambda10: sB0<IL, Int, cb3> = FK.c(-632779234, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    -632779234, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-10.<anonymous> (TimelineEvent.kt:145)"
                )
            }
            X13.l(composer, 0)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    val lambda11: vB0<n81, IL, Int, cb3> = FK.c(-666354170, false, vB0<n81, IL, Int, cb3> { item, composer, changed ->
        VW0.f(item, "\$this\$item")
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    -666354170, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-11.<anonymous> (TimelineEvent.kt:143)"
                )
            }
            // Row three pairs lambda9 ("2 minutes ago") with lambda10 and passes the same 1572870
            // and 62 as rows two and four.
            X13.g(lambda9, null, null, false, false, null, lambda10, composer, 1572870, 62)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as vB0<n81, IL, Int, cb3>

    val lambda12: sB0<IL, Int, cb3> = FK.c(303571511, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    303571511, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-12.<anonymous> (TimelineEvent.kt:151)"
                )
            }
            IZ2.b(
                "27 minutes ago", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    val lambda13: sB0<IL, Int, cb3> = FK.c(1788974525, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    1788974525, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-13.<anonymous> (TimelineEvent.kt:152)"
                )
            }
            X13.l(composer, 0)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    val lambda14: vB0<n81, IL, Int, cb3> = FK.c(1755399589, false, vB0<n81, IL, Int, cb3> { item, composer, changed ->
        VW0.f(item, "\$this\$item")
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    1755399589, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-14.<anonymous> (TimelineEvent.kt:150)"
                )
            }
            // Row four pairs lambda12 ("27 minutes ago") with lambda13 and uses the same trailing
            // ints as rows two and three.
            X13.g(lambda12, null, null, false, false, null, lambda13, composer, 1572870, 62)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as vB0<n81, IL, Int, cb3>

    val lambda15: sB0<IL, Int, cb3> = FK.c(-1569642026, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    -1569642026, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-15.<anonymous> (TimelineEvent.kt:158)"
                )
            }
            IZ2.b(
                "2 hours ago", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    val lambda16: sB0<IL, Int, cb3> = FK.c(-84239012, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    -84239012, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-16.<anonymous> (TimelineEvent.kt:160)"
                )
            }
            X13.l(composer, 0)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    val lambda17: vB0<n81, IL, Int, cb3> = FK.c(-117813948, false, vB0<n81, IL, Int, cb3> { item, composer, changed ->
        VW0.f(item, "\$this\$item")
        if ((changed and 0x11) == 16 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    -117813948, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-17.<anonymous> (TimelineEvent.kt:157)"
                )
            }
            // Row five, the last one buildLazyColumn passes on, pairs lambda15 ("2 hours ago")
            // with lambda16 and has its own trailing ints, 1597446 and 46.
            X13.g(lambda15, null, null, false, false, null, lambda16, composer, 1597446, 46)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as vB0<n81, IL, Int, cb3>

    /**
     * Holds the row list. It builds contentPadding from Dc0.i(16) and Dc0.i(8), in that order,
     * obtains a builder that calls buildLazyColumn and hands both to i81.a; lambda19 passes this
     * lambda to qV2.a.
     */
    val lambda18: sB0<IL, Int, cb3> = FK.c(-1958969262, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    -1958969262, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-18.<anonymous> (TimelineEvent.kt:126)"
                )
            }
            val contentPadding = androidx.compose.foundation.layout.h.b(Dc0.i(16), Dc0.i(8))
            // The item builder is created once and kept in the composer's slot table
            composer.T(1393251837)
            // The lookup runs between composer.T(1393251837) and composer.N(). If z() returns
            // IL.a_6.a(), a new eB0 that calls buildLazyColumn is made and handed to composer.p;
            // any other value from z() is used as the builder as it is. The lambda captures
            // nothing, so the rows depend only on buildLazyColumn.
            var buildItems = composer.z()
            if (buildItems == IL.a_6.a()) {
                buildItems = eB0<sa1, cb3> { scope -> buildLazyColumn(scope) }
                composer.p(buildItems)
            }
            // The cast throws ClassCastException if z() returned some other object that is not an
            // eB0; the type arguments are not checked at runtime.
            val onBuildItems = buildItems as eB0<sa1, cb3>
            composer.N()
            // onBuildItems goes in as the ninth argument and contentPadding as the third; the
            // remaining slots get null or false.
            i81.a(null, null, contentPadding, false, null, null, null, false, onBuildItems, composer, 100663680, 251)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    /**
     * Outermost lambda: its only content call is qV2.a, with lambda18 as the eighth argument, so
     * lambda18 and the rows are reached through it; the other arguments are null, 0L or 0.0f.
     */
    val lambda19: sB0<IL, Int, cb3> = FK.c(2142965559, false, sB0<IL, Int, cb3> { composer, changed ->
        if ((changed and 3) == 2 && composer.i()) {
            composer.J()
        } else {
            if (VL.J()) {
                VL.S(
                    2142965559, changed, -1,
                    "com.example.radio.live.features.extendedplayer.ui.ComposableSingletons\$TimelineEventKt.lambda-19.<anonymous> (TimelineEvent.kt:125)"
                )
            }
            qV2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, lambda18, composer, 12582912, 127)
            if (VL.J()) {
                VL.R()
            }
        }
        cb3.a
    }) as sB0<IL, Int, cb3>

    /**
     * Calls sa1.a once per row with lambda5, lambda8, lambda11, lambda14 and lambda17 in that
     * order. Their strings are therefore passed on in the order "A few moments ago", "Some Title",
     * "2 minutes ago", "27 minutes ago", "2 hours ago", and reordering the calls reorders them.
     * Each call passes null, null, the row lambda, 3 and null.
     */
    fun buildLazyColumn(LazyColumn: sa1): cb3 {
        VW0.f(LazyColumn, "\$this\$LazyColumn")
        sa1.a(LazyColumn, null, null, lambda5, 3, null)
        sa1.a(LazyColumn, null, null, lambda8, 3, null)
        sa1.a(LazyColumn, null, null, lambda11, 3, null)
        sa1.a(LazyColumn, null, null, lambda14, 3, null)
        sa1.a(LazyColumn, null, null, lambda17, 3, null)
        // Returns cb3.a, the same value every lambda here returns after its body.
        return cb3.a
    }
}
