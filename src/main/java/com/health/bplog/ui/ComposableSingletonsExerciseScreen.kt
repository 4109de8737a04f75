/*
 * Provides the fixed Korean labels, hints and icons of the exercise log screen as composable
 * lambdas held in a singleton object, each built once by composableLambdaInstance under its own
 * integer key. LazyItemScope entries are the header and empty-list items, RowScope entries fill
 * Button and TextButton rows, and composer-only entries are dialog and field texts. Every body
 * uses the same gate as the blood pressure singletons, drawing through runComposable unless the
 * masked flags match the skip pattern while the composer is skipping.
 */
package com.health.bplog.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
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
internal object `ComposableSingletons$ExerciseScreenKt` {
  // Set of Composable functions. Each field represents a unique Composable based on its key from
  // the `composableLambda` call.
  internal val `lambda-1`: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(503862661, false) { `$this$item`: LazyItemScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      // The title reads "Exercise log" and the subtitle says the screen records which exercise was
      // done and how much.
      `$composer`.runComposable {
      Text(
        text = "운동 기록",
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.headlineSmall
      )
      Text(
        text = "무슨 운동을 얼마나 했는지 기록해요.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall
      )
      }
    } else {
      // When skipping, the composer jumps past this group and the header from the last pass stays
      // in place.
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-2`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(-37145858, false) { `$this$Button`: RowScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      // Button row content: a filled Add icon, 6.dp of horizontal space, then the text "Add
      // exercise"; the icon's contentDescription is null, so accessibility reads only the text.
      `$composer`.runComposable {
      Icon(
        imageVector = Icons.Filled.Add,
        contentDescription = null,
      )
      Spacer(modifier = Modifier.width(6.dp))
      Text(
        text = "운동 추가"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-3`: Function3<LazyItemScope, Composer, Int, Any?> =
      composableLambdaInstance(1898494579, false) { `$this$item`: LazyItemScope, `$composer`: Composer,
          `$changed`: Int ->
    if ((`$changed` and 0b0001_0001 != 0b0001_0000) || !`$composer`.skipping) {
      `$composer`.runComposable {
      // Empty-list message: no exercise records yet, press 'Add exercise' to begin; the quoted
      // name matches the button label in lambda-2, so renaming one calls for renaming the other.
      Text(
          text = "아직 운동 기록이 없어요. '운동 추가'를 눌러 시작해 보세요.",
          modifier = Modifier.padding(vertical = 24.dp),
          color = MaterialTheme.colorScheme.onSurfaceVariant,
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  /**
   * TextButton label "Delete".
   */
  internal val `lambda-4`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(-909508277, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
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
   * Label "Cancel"; lambda-9 shows the same word under a different key, so editing one leaves the
   * other unchanged.
   */
  internal val `lambda-5`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(-339236471, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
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
   * Slot text "Delete record"; for composer-only lambdas the mask is 0b0011, so changed 2 allows a
   * skip and changed 3 forces emission.
   */
  internal val `lambda-6`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(1261564324, false) { `$composer`: Composer, `$changed`: Int ->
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

  internal val `lambda-7`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-852327948, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      // The contentDescription "Delete" gives this icon-only content a spoken name.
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
   * TextButton label "Save".
   */
  internal val `lambda-8`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(123072899, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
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
   * Second "Cancel" label, kept apart from lambda-5 by its own field and key.
   */
  internal val `lambda-9`: Function3<RowScope, Composer, Int, Any?> =
      composableLambdaInstance(-311432699, false) { `$this$TextButton`: RowScope, `$composer`: Composer,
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

  internal val `lambda-10`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-1418173991, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      // Slot text "+ Enter manually".
      Text(
        text = "+ 직접 입력"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-11`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(1762212214, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      // Field label "Exercise name (e.g. badminton)".
      Text(
        text = "운동 이름 (예: 배드민턴)"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }

  internal val `lambda-12`: Function2<Composer, Int, Any?> =
      composableLambdaInstance(-825709925, false) { `$composer`: Composer, `$changed`: Int ->
    if ((`$changed` and 0b0011 != 0b0010) || !`$composer`.skipping) {
      `$composer`.runComposable {
      // Field label "Memo (e.g. 3 sets × 15 reps)".
      Text(
        text = "메모 (예: 3세트 × 15회)"
      )
      }
    } else {
      `$composer`.skipToGroupEnd()
    }
  }
}
