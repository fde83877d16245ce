package unnamed

/**
 * Convert an article entity to its corresponding article model.
 */
fun ShowDto.toModel() = convertToModel(this)

/**
 * Convert an article read status model to its corresponding article entity.
 */
fun ArticleReadStatus.toDescription() = convertToDescription(this)

/**
 * Fields map by position, so ArticleReadStatus and ShowDto constructor orders must stay aligned.
 */
private fun convertToModel(readStatus: ShowDto) =
    ArticleReadStatus(
        readStatus.articleId,
        readStatus.isRead,
        RU0.B(bZ.t.j(readStatus.lastRead))
    )

private fun convertToDescription(readStatus: ArticleReadStatus) =
    ShowDto(
        readStatus.articleId,
        readStatus.isRead,
        bZ.t.b(readStatus.lastRead)
    )
