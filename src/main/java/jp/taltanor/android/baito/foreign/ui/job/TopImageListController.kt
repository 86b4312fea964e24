/*
 * Builds one Epoxy model per top image and loads each image into its item view with Coil when the
 * model binds.
 */
package jp.taltanor.android.baito.foreign.ui.job

import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.airbnb.epoxy.TypedEpoxyController
import app.databinding.ImageItemBindingImpl as LayoutJobTopImageItemBinding
import jp.taltanor.android.baito.foreign.model.JobDetailTopImage
import app.core.JobTopImageItemModel as JobTopImageItemModel_

class TopImageListController(
) : TypedEpoxyController<List<JobDetailTopImage>>() {
    override fun buildModels(data: List<JobDetailTopImage>?) {
        // Null data builds no models, and the index is not used.
        data?.forEachIndexed { _, item ->
            JobTopImageItemModel_().let {
                // The URL is the model id, so two images with the same URL get the same id.
                it.id(item.url)
                it.onBind { _, holder, _ ->
                    val imageView = (holder.dataBinding as LayoutJobTopImageItemBinding).jobTopImageItem
                    // The request is enqueued on every bind. Memory and disk caching are enabled,
                    // so a rebind can reuse an image that was already loaded.
                    imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context).run {
                        data(data = item.url)
                        target(imageView)
                        memoryCachePolicy(CachePolicy.ENABLED)
                        diskCachePolicy(CachePolicy.ENABLED)

                        build()
                    })
                }
                add(it)
            }
        }
    }
}
