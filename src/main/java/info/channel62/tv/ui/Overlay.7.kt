package info.channel62.tv.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * Screen readers announce this label; descendants are not merged into it.
 */
private fun Modifier.railItemSemantics(label: String): Modifier =
    semantics { contentDescription = label }
