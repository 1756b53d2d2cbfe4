/*
 * Shows the browse screen's menus and dialogs, each driven by one nullable field of UiState:
 * contextChannel, archivSender, contextCategory, sortiermodus and sichtbarkeitBereich. The blocks
 * are independent, so several can be composed at once if several fields are set. Every user action
 * is passed on to a BrowseActions callback, and no state is changed here. The bereich string
 * decides which lists are used: "filme" picks the film lists, "serien" the series lists, and any
 * other value, null included, the channel categories.
 */
package info.channel62.tv.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import info.channel62.tv.Section
import info.channel62.tv.Sortiermodus
import info.channel62.tv.UiState
import info.channel62.tv.data.Channel
import info.channel62.tv.sprache.t

/**
 * Sämtliche „Menü-Dialoge" eines Screens, hier zusammengefasst. Die Aktionen
 * kommen als Callbacks herein — diese Funktion verdrahtet nur.
 */
@Composable
fun BrowseMenues(
    state: UiState,
    actions: BrowseActions,
    now: Long,
    onHerkunft: (Section) -> Unit,
) {
    // A long-pressed channel opens its menu. "__favorites__" sorts the favorites list, and any
    // other category sorts that category's channels, with key "*" when no category is selected.
    // Both modes start at this channel.
    state.contextChannel?.let { channel ->
        val isFavorite = state.favorites.contains(channel.id)
        val isHidden = state.hidden.contains(channel.id)
        val isBlocked = state.blocked.contains(channel.id)
        val isSwDecoder = state.swDecoderChannels.contains(channel.id)
        // In der Zuletzt-gesehen-Ansicht gibt es kein Sortieren.
        val sortieren: (() -> Unit)? = when (state.selectedCategoryId) {
            "__recent__" -> null
            "__favorites__" -> ({ actions.onSortieren(Sortiermodus(Sortiermodus.Art.FAVORITEN, startId = channel.id)) })
            else -> ({ actions.onSortieren(Sortiermodus(Sortiermodus.Art.SENDER, key = state.selectedCategoryId ?: "*", startId = channel.id)) })
        }
        // Aus dem Verlauf entfernen nur, wenn der Sender im Verlauf steht.
        val onRemoveFromHistory: (() -> Unit)? =
            if (state.history.contains(channel.id)) ({
                // The entry is removed from history first and the menu is closed after that.
                actions.onRemoveFromHistory(channel)
                actions.onCloseContext()
            }) else null
        // The arguments are positional, so their order must match ChannelMenu's parameters. The
        // archive callback is null unless archiveDays is greater than 0.
        ChannelMenu(
            channel, isFavorite, isHidden, isBlocked, isSwDecoder,
            { actions.onToggleSwDecoder(channel) },
            { actions.onToggleFavorite(channel) },
            sortieren,
            { actions.onToggleHidden(channel) },
            { actions.onToggleBlocked(channel) },
            onRemoveFromHistory,
            channel.archiveDays.takeIf { it > 0 }?.let { { actions.onOpenArchiv(channel) } },
            actions.onCloseContext,
        )
    }

    // Archiv-Dialog des gewählten Senders.
    state.archivSender?.let { sender: Channel ->
        ArchivDialog(
            channel = sender,
            eintraege = state.epg[sender.id],
            now = now,
            fehler = state.archivFehler,
            onPlay = { entry ->
                // Herkunft vor dem Schließen und Abspielen setzen.
                onHerkunft(state.section)
                actions.onCloseArchiv()
                actions.onPlayArchive(
                    sender,
                    entry.titelMitFolge,
                    entry.startAt,
                    GuideModell.archivDauerMin(entry),
                    0L,
                )
            },
            onClose = actions.onCloseArchiv,
        )
    }

    // The category menu shows the item's count and its 1-based position in the list of its
    // bereich.
    state.contextCategory?.let { category ->
        val categoryBereich = state.contextCategoryBereich
        // This list is used only for the position and total shown in the menu.
        val list = when (categoryBereich) {
            "filme" -> state.mediathek.filmKategorien
            "serien" -> state.mediathek.serienKategorien
            else -> state.allowedCategories
        }
        // Anzahl nur neu berechnen, wenn sich Kategorie, Bereich oder
        // adultUnlocked ändern.
        val anzahl = remember(category.id, categoryBereich, state.adultUnlocked) {
            // A category missing from a film or series counter map counts as 0.
            when (categoryBereich) {
                "filme" -> state.mediathek.filmZaehler[category.id] ?: 0
                "serien" -> state.mediathek.serienZaehler[category.id] ?: 0
                else -> state.senderInKategorie(category.id)
            }
        }
        // If the category is not in the list, indexOfFirst gives -1 and platz becomes 0. A
        // category at index 2 gives platz 3.
        CategoryMenu(
            name = category.name,
            anzahl = anzahl,
            platz = list.indexOfFirst { it.id == category.id } + 1,
            gesamt = list.size,
            onSortieren = { actions.onSortieren(Sortiermodus(Sortiermodus.Art.KATEGORIEN, bereich = categoryBereich, startId = category.id)) },
            ausgeblendet = state.kategorieAusgeblendet(categoryBereich, category.id),
            onAusblenden = { actions.onKategorieAusblenden(categoryBereich, category.id) },
            onSichtbarkeit = { actions.onSichtbarkeit(categoryBereich) },
            onClose = actions.onCloseCategoryContext,
        )
    }

    // Sortier-Dialog pro Bereich.
    state.sortiermodus?.let { modus ->
        val items = remember(
            modus, state.categoryOrder, state.channelOrder, state.favoriteOrder,
            state.hidden, state.selectedCategoryId, state.mediathek, state.allowedCategories
        ) {
            // The sort dialog entries are built from the sort mode. Each entry holds an id, a name
            // and a text label. The list is rebuilt only when one of the remember keys changes.
            when (modus.art) {
                Sortiermodus.Art.KATEGORIEN -> when (modus.bereich) {
                    "filme" -> state.mediathek.filmKategorien.map {
                        // Category entries show their item count as the label.
                        SortierEintrag(it.id, it.name, (state.mediathek.filmZaehler[it.id] ?: 0).toString())
                    }
                    "serien" -> state.mediathek.serienKategorien.map {
                        SortierEintrag(it.id, it.name, (state.mediathek.serienZaehler[it.id] ?: 0).toString())
                    }
                    else -> state.allowedCategories.map {
                        SortierEintrag(it.id, it.name, state.senderInKategorie(it.id).toString())
                    }
                }
                // Ist die Kategorie gerade gewählt, dieselbe Liste wie die
                // Hauptansicht, sonst die Basis-Senderliste der Kategorie.
                Sortiermodus.Art.SENDER -> {
                    // For example, with key "*" and no selected category, the key matches and
                    // visibleChannels is used.
                    val katId = modus.key ?: "*"
                    val channels = if ((state.selectedCategoryId ?: "*") == katId)
                        state.visibleChannels else state.basisSender(katId)
                    channels.map {
                        // Channels with a number of 0 or less get an empty label instead of a
                        // number.
                        SortierEintrag(it.id, it.name, if (it.number > 0) it.number.toString() else "")
                    }
                }
                // The favorites mode ignores modus.key and always lists favoriteChannels.
                Sortiermodus.Art.FAVORITEN -> state.favoriteChannels.map {
                    SortierEintrag(it.id, it.name, if (it.number > 0) it.number.toString() else "")
                }
            }
        }
        // The new order and the reset both receive the same modus, so they apply to the list that
        // was being sorted.
        SortierDialog(
            modus = modus,
            eintraege = items,
            onReihenfolge = { ids -> actions.onReihenfolgeSetzen(modus, ids) },
            onZuruecksetzen = { actions.onReihenfolgeZuruecksetzen(modus) },
            onClose = actions.onSortierenSchliessen,
        )
    }

    // Sichtbarkeits-Dialog für die Kategorien eines Bereichs. Erwachsenen-
    // Kategorien erscheinen nur, wenn sie freigeschaltet sind.
    state.sichtbarkeitBereich?.let { bereich ->
        val alle = remember(bereich, state.categories, state.movieCategories, state.seriesCategories, state.adultUnlocked) {
            // When adultUnlocked is false, adult categories are dropped before the entries are
            // built. This means they cannot be toggled in this dialog.
            val roh = when (bereich) {
                "filme" -> state.movieCategories
                "serien" -> state.seriesCategories
                else -> state.categories
            }.filter { state.adultUnlocked || !it.adult }
            // Only id and name are given here, so these entries have no count label.
            roh.map { SortierEintrag(it.id, it.name) }
        }
        // The hidden set is computed only over the ids in alle, so it never contains a category
        // the dialog does not list.
        val ausgeblendet = remember(bereich, state.hidden, alle) {
            alle.map { it.id }
                .filter { state.kategorieAusgeblendet(bereich, it) }
                .toSet()
        }
        // The title goes through t for translation, and its wording depends on the bereich.
        val titel = when (bereich) {
            "filme" -> t("Filmkategorien: Sichtbarkeit")
            "serien" -> t("Serienkategorien: Sichtbarkeit")
            else -> t("Kategorien: Sichtbarkeit")
        }
        // Closing calls onSichtbarkeit with null. The category menu calls the same callback with a
        // bereich to open this dialog.
        SichtbarkeitDialog(
            titel = titel,
            eintraege = alle,
            ausgeblendet = ausgeblendet,
            onToggle = { id -> actions.onKategorieAusblenden(bereich, id) },
            onAlleEinblenden = { actions.onAlleKategorienEinblenden(bereich) },
            onClose = { actions.onSichtbarkeit(null) },
        )
    }
}
