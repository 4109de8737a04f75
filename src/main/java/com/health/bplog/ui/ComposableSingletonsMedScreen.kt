/*
 * Provides the fixed Korean texts and icons of the medication screen as composable lambdas in a
 * singleton object, each built once by composableLambdaInstance under its own integer key.
 * LazyItemScope entries are list items such as the header and the dose history title, RowScope
 * entries fill FilledTonalButton, TextButton and OutlinedButton rows, and composer-only entries
 * are dialog texts, icons and field labels. Several labels repeat under different fields, so each
 * occurrence must be edited on its own. Bodies draw through runComposable unless the masked change
 * flags match the skip pattern while the composer is skipping, and then call skipToGroupEnd.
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
internal object `ComposableSingletons$MedScreenKt` {
  // Set of Composable functions. Each field represents a unique Composable based on its key from
  // the `composableLambda` call.
  internal val `lambda-1`: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(-1857977523, false) { `$this$item`: LazyItemScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      // The title reads "Medication"; the subtitle says that taking a photo when taking medicine
      // records which medicine was taken and when.
      `$composer`.runComposable {
      Text(
        text = "약",
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.headlineSmall
      )
      Text(
        text =
            "약 먹을 때 사진을 찍으면 어떤 약을 언제 먹었는지 기록해요.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
      )
      }
    } else {
      // On the skipping path the header emitted in the previous pass is kept as is.
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-2`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(1419657969, false) { `$this$FilledTonalButton`: RowScope,
          `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "먹었어요"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-3`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(-1243753117, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "먹었어요"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * List item titled "Dose history", set off from the item above by 4.dp of top padding and drawn
   * in Medium weight with titleMedium.
   */
  internal val `lambda-4`: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(-91381729, false) { `$this$item`: LazyItemScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
          text = "복용 기록",
          modifier = Modifier.padding(top = 4.dp),
          fontWeight = FontWeight.Medium,
          style = MaterialTheme.typography.titleMedium
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * TextButton label "Delete"; lambda-8 repeats it under a different key.
   */
  internal val `lambda-5`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(1865626229, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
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
   * TextButton label "Cancel"; lambda-9 and lambda-22 repeat it separately.
   */
  internal val `lambda-6`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(460434551, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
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
   * Slot text "Delete record"; gate example with mask 0b0011: changed 2 gives 2, equal to the
   * pattern 0b0010, so a skipping composer may skip; changed 1 gives 1 and the text is emitted.
   */
  internal val `lambda-7`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-272643588, false) { `$composer`: Composer, `$changed`: Int ->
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

  internal val `lambda-8`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(507634016, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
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

  internal val `lambda-9`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(893496418, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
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
   * The raw string opens and closes with blank lines, and its text lines share the same leading
   * spaces; trimIndent drops both blank lines and that common indent, leaving two lines joined by
   * a newline. They warn that the medicine's name disappears from past dose records and suggest
   * turning off 'currently taking' instead of deleting a medicine no longer taken.
   */
  internal val `lambda-10`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(1524447720, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text =
            """
                        지난 복용 기록에서 이 약 이름이 사라져요.
                        그만 먹는 약이면 삭제 대신 '지금 먹는 약'을 끄는 걸 추천해요.
                        """.trimIndent(),
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-11`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(1607553567, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      // The contentDescription "Delete" names this icon for accessibility since it shows no text.
      `$composer`.runComposable {
      Icon(
        imageVector = Icons.Outlined.Delete,
        contentDescription = "삭제",
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * TextButton label "Save"; lambda-14 holds the same word separately.
   */
  internal val `lambda-12`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(-1097554627, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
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

  /**
   * Field label "Memo (optional)".
   */
  internal val `lambda-13`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(281535061, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "메모 (선택)"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-14`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(1543602412, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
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

  /**
   * TextButton label "Close".
   */
  internal val `lambda-15`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(727555182, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "닫기"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * OutlinedButton label "Choose photo"; lambda-17 is its companion reading "Take photo".
   */
  internal val `lambda-16`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(-800530368, false) { `$this$OutlinedButton`: RowScope,
          `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "사진 선택"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-17`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(-10575561, false) { `$this$OutlinedButton`: RowScope,
          `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "촬영"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * Field label "Medicine name"; lambda-24 repeats it under another key.
   */
  internal val `lambda-18`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(1446665732, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "약 이름"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * Field label "Amount per dose (e.g. 1 tablet)".
   */
  internal val `lambda-19`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-977429189, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "한 번에 먹는 양 (예: 1정)"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * Field label "Memo (e.g. 30 minutes after meals, blood pressure medicine)".
   */
  internal val `lambda-20`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-2042396420, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "메모 (예: 식후 30분, 혈압약)"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * Label "Delete medicine" in MaterialTheme.colorScheme.error; the colour is read from the theme
   * during composition, so it follows whichever MaterialTheme surrounds the button.
   */
  internal val `lambda-21`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(1521640917, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "약 삭제",
        color = MaterialTheme.colorScheme.error,
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * TextButton label "Cancel".
   */
  internal val `lambda-22`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(-1034028817, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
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
   * Field label "Purpose (applies to all, e.g. blood pressure medicine)".
   */
  internal val `lambda-23`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-1714981371, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "용도 (모두에 적용, 예: 혈압약)"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-24`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-819846662, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "약 이름"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * Field label "Amount per dose", a shorter wording than lambda-19's label.
   */
  internal val `lambda-25`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-1513487796, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "한 번 양"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * Field label "Memo", without the examples lambda-20 gives.
   */
  internal val `lambda-26`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(1341655427, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      Text(
        text = "메모"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }
}
