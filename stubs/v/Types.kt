// R8 names of foundation-layout scope and measure-policy types: typealiases to the real types.
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package v

typealias N_2 = androidx.compose.foundation.layout.FlowRowScope
typealias g0_2 = androidx.compose.foundation.layout.RowScope
typealias t_2 = androidx.compose.foundation.layout.ColumnScope
typealias f0_2 = androidx.compose.ui.layout.MeasurePolicy
typealias s_2 = androidx.compose.ui.layout.MeasurePolicy
