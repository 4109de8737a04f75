package com.health.bplog.ui

import androidx.compose.ui.graphics.Color

// 차트에 그릴 선 하나: 이름, 색, 점들
data class ChartSeries(val name: String, val color: Color, val points: List<Pair<Long, Int>>)
