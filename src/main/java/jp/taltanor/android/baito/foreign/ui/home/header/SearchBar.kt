/*
 * Draws a single-line search input as a rounded, translucent white box with a magnifier icon and
 * the entered text, and shows a centered bold hint while the input is empty. The text is
 * controlled by the caller: the field shows only the `value` it is given and reports edits through
 * `onValueChange`. Pressing the keyboard's search action sends the current `value` to `onSearch`.
 */
package jp.taltanor.android.baito.foreign.ui.home.header

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.core.ui.common.LocalDimensions

/**
 *  検索バーコンポーネント
 *  trailingIcon は指定なし
 *
 *  @param value テキストフィールドに表示するテキスト
 *  @param onValueChange テキストフィールドに表示するテキストが変更されたときに発火するコールバック
 *  @param onSearch 検索ボタンが押下されたときに発火するコールバック
 *  @param modifier 修飾
 *  @param enabled 入力を受け付けるかどうか
 */
@Composable
internal fun SearchBar(
    value: String,
    onValueChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // App-wide spacing values from the composition local; only `spacingXXsmall` is used, as the
    // box's horizontal padding.
    val dimensions = LocalDimensions.current
    // Because `value` is passed in, typing has no visible effect unless the caller feeds the
    // changed text back in. `ImeAction.Search` makes the keyboard show a search key, which
    // triggers `onSearch` with the `value` from the latest recomposition. `singleLine` keeps input
    // on one line, so Enter does not add line breaks.
    BasicTextField(
        modifier = modifier,
        textStyle = TextStyle(
            color = colorResource(id = R.color.base_white),
            fontSize = 14.sp,
        ),
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = false,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search,
        ),
        keyboardActions = KeyboardActions(
            onSearch = { onSearch(value) },
        ),
        singleLine = true,
        maxLines = 1,
        cursorBrush = SolidColor(colorResource(id = R.color.base_white)),
        // SearchBar デザイン部分
        // leadingIcon 部分の背景等は BasicTextField の decorationBox 引数で調整
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.CenterStart,
            ) {
                // Modifier order matters here. Clipping comes before the background, so the fill
                // takes the rounded shape with corners at 8 percent of the size. Padding comes
                // after the background, so the translucent area includes the padding. The colour
                // is ARGB white with alpha 0x4C, which is 76 of 255 or about 30 percent opacity.
                // The icon and text sit 5.dp apart.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(8))
                        .background(color = Color(0x4CFFFFFF))
                        .padding(
                            horizontal = dimensions.spacingXXsmall,
                            vertical = dimensionResource(id = R.dimen.home_searchbar_padding_vertical),
                        ),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 5.dp,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // 虫眼鏡アイコン
                    Icon(
                        painter = painterResource(id = R.drawable.ic_cn_search),
                        contentDescription = null,
                        tint = colorResource(id = R.color.base_white),
                    )
                    // 入力テキスト
                    innerTextField()
                }
                // プレースホルダーの表示非表示
                // value が空文字の際にはプレースホルダーを表示、そうでないならプレースホルダー非表示
                if (value.isEmpty()) {
                    // The hint is drawn after the Row inside the Box, so it overlays the input
                    // area. Because it fills the whole box with `TextAlign.Center`, it is centered
                    // horizontally across the full width rather than placed beside the icon. It
                    // disappears once the first character arrives in `value`.
                    Text(
                        // プレースホルダー文
                        modifier = Modifier.fillMaxSize(),
                        text = stringResource(id = R.string.search_bar_hint_text),
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.base_white),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        },
    )
}
