/*
 * Carries one news entry whose content, link and date may each be null.
 */
package app.jobdetail

data class News(val content: String?, val url: String?, val date: String?)
