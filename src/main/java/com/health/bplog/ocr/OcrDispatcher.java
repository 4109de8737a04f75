package com.health.bplog.ocr;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.text.MatchResult;

/** Routes {@code invoke} to one of the OCR helper functions, selected by {@link #kind}. */
public final class OcrDispatcher implements Function1 {
  // 0 = BpOcr::leftEdgeKey, 1 = MedText::extractGroupText,
  // 2 = SevenSegment::runCount, 3 = SevenSegment::sumRunLengths
  public final int kind;

  public OcrDispatcher(int kind) { this.kind = kind; }

  @Override
  public final Object invoke(Object arg) {
    // arg must be the type the chosen kind expects. A mismatch throws ClassCastException.
    switch (kind) {
      case 0: return BpOcr.leftEdgeKey((BpOcr.Token) arg);
      case 1: return MedText.extractGroupText((MatchResult) arg);
      case 2: return SevenSegment.runCount((List) arg);
      // Any kind other than 0, 1 or 2 falls through to sumRunLengths.
      default: return SevenSegment.sumRunLengths((List) arg);
    }
  }
}
