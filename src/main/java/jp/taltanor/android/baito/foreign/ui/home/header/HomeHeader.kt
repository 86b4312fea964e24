/*
 * Builds the home screen header by drawing a cropped background image and stacking a column over
 * it with the top bar, an optional news ticker, the search bar and three search buttons. It keeps
 * no state of its own: the shown search word comes from data, and edits go back out through
 * onSearchChange. A submitted free word is wrapped as SearchItem.FreeWord, so free-word and button
 * searches reach the caller through the same onSearchClick. The caller's focusRequester is
 * attached to the search bar, so the caller can move focus there.
 */
package jp.taltanor.android.baito.foreign.ui.home.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDim
import jp.taltanor.android.baito.foreign.core.ui.component.spacer.FixedHeightSpacer
import app.ui2.SearchItem
import app.ui2.UiHomeData

@Composable
fun HomeHeader(
  areaName: String,
  data: UiHomeData,
  onAreaClick: () -> Unit,
  onInfoClick: () -> Unit,
  onNewsClick: (String) -> Unit,
  onSearchClick: (SearchItem) -> Unit,
  onSearchChange: (String) -> Unit,
  focusRequester: FocusRequester,
  modifier: Modifier = Modifier
) {
  // Spacing values come from the composition local, so they follow whatever dimensions are
  // provided higher in the tree.
  val dimensions = LocalDim.current
  // Children of this box overlap, so the image drawn first sits behind the column. Its height is
  // fixed at 211dp, so column content taller than that runs below the image.
  BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
    // Background image
    Image(
      painter = painterResource(id = R.drawable.bg_header_home),
      contentDescription = null,
      modifier = Modifier
        .fillMaxWidth()
        .height(211.dp),
      contentScale = ContentScale.Crop
    )

    Column(
      modifier = Modifier.fillMaxWidth(),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // Top App Bar
      TopAppBar(
        areaName = areaName,
        onClickArea = onAreaClick,
        onClickInfo = onInfoClick,
        modifier = Modifier
          .padding(horizontal = 20.dp)
          .fillMaxWidth()
      )

      FixedHeightSpacer(8.dp)

      // News scrolling text: shown when the first news item has content, clickable only when it has a URL
      val news = remember(data.newsList) { data.newsList.firstOrNull() }
      // Copying content into a local val lets the null check below smart-cast it to a non-null
      // String.
      val content = news?.content
      // An empty newsList or a first item without content hides the ticker, but the spacer after
      // it still stays.
      if (news != null && content != null) {
        // The whole ticker row is clickable. When url is null a tap is consumed but calls nothing.
        AutoScrollingText(
          text = content,
          modifier = Modifier
            .padding(horizontal = 20.dp)
            .clickable { news.url?.let { onNewsClick(it) } }
            .fillMaxWidth(),
          painter = painterResource(id = R.drawable.ic_cn_message)
        )
      }

      FixedHeightSpacer(dimensions.sectionSpacing)

      // Search bar
      SearchBar(
        value = data.searchWord,
        onValueChange = onSearchChange,
        onSearch = { onSearchClick(SearchItem.FreeWord(it)) },
        modifier = Modifier
          .padding(horizontal = 20.dp)
          .focusRequester(focusRequester)
          .fillMaxWidth()
      )

      // The three buttons below each have weight 1f, so they split the width left after 40dp of
      // padding and two itemSpacing gaps. For example, 400dp wide with 8dp spacing gives each
      // about 114.7dp.
      FixedHeightSpacer(dimensions.blockSpacing)

      // Search buttons
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(dimensions.itemSpacing),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Location search
        SearchButton(
          SearchItem.Location,
          onClick = onSearchClick,
          modifier = Modifier.weight(1f)
        )

        // Train search
        SearchButton(
          SearchItem.Train,
          onClick = onSearchClick,
          modifier = Modifier.weight(1f)
        )

        // Japanese level search
        SearchButton(
          SearchItem.JapaneseLevel,
          onClick = onSearchClick,
          modifier = Modifier.weight(1f)
        )
      }

      // This trailing gap is inside the column, so it counts toward the header's own height.
      FixedHeightSpacer(dimensions.itemSpacing)
    }
  }
}
