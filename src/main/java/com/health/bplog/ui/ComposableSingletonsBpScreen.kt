/*
 * Supplies the fixed Korean text and icon content of the blood pressure and pulse screen as
 * composable lambdas, each created once as a field of a singleton object by
 * composableLambdaInstance under its own integer key, so every caller gets the same instance.
 * Lambdas taking LazyItemScope are list item bodies, those taking RowScope fill button rows, and
 * the composer-only ones are titles, labels and icons. Each body draws through runComposable
 * unless the masked change flags match the skip pattern while the composer is skipping, and then
 * calls skipToGroupEnd instead.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/* ktlint-disable */
internal object `ComposableSingletons$BpScreenKt` {
  // Set of Composable functions. Each field represents a unique Composable based on its key from
  // the `composableLambda` call.
  internal val `lambda-1`: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(-2042760049, false) { `$this$item`: LazyItemScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      // Worked case for the gate: with mask 0b0001_0001 a changed value of 16 gives 16, equal to
      // the skip pattern, so a skipping composer takes the else branch; a value of 17 gives 17, so
      // the header is emitted even while skipping.
      `$composer`.runComposable {
      // The title reads "Blood pressure · Pulse"; the subtitle says that picking a photo of the
      // monitor's screen reads systolic and diastolic pressure, pulse and measurement time
      // automatically.
      Text(
        text = "혈압 · 맥박",
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.headlineSmall
      )
      Text(
        text =
            "혈압계 화면을 찍은 사진을 고르면 최고·최저 혈압, 맥박, 측정 시간을 자동으로 읽어요.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
      )
      }
    } else {
      // Jumps past the whole group so the header drawn in an earlier pass stays as it was.
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-2`: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(148400412, false) { `$this$item`: LazyItemScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      // Empty-list message: no records yet, add the first one with the button above; 24.dp of
      // vertical padding separates it from neighbouring items.
      Text(
          text = "아직 기록이 없어요. 위의 버튼으로 첫 기록을 추가해 보세요.",
          modifier = Modifier.padding(vertical = 24.dp),
          color = MaterialTheme.colorScheme.onSurfaceVariant,
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * TextButton row content labelled "Delete"; the RowScope receiver goes unused.
   */
  internal val `lambda-3`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(141968430, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "삭제"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * Same shape as the delete label, but reads "Cancel".
   */
  internal val `lambda-4`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(527830832, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "취소"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * Slot text "Delete record"; with no receiver the mask is 0b0011 and the skip pattern 0b0010, so
   * changed 2 may skip while 3 forces the text out.
   */
  internal val `lambda-5`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(965850933, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "기록 삭제"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-6`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-1857162566, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      // The contentDescription "Delete" is the only name accessibility services can announce for
      // this textless icon.
      Icon(
        imageVector = Icons.Outlined.Delete,
        contentDescription = "삭제",
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-7`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(1971441501, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "저장"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-8`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(1783584885, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      // Field label "Memo (optional)".
      Text(
        text = "메모 (선택)"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-9`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(-1004016662, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      // Button label "Save all recognised values as they are".
      Text(
        text = "인식된 값 그대로 모두 저장"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }
}

@Suppress("UNCHECKED_CAST")
internal fun Composer.runComposable(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 1)
