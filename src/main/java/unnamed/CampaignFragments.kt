package unnamed

/*
 * The fragments of GetCampaignHottest100Query (see its document) as the interfaces its data
 * classes implement: Banners (CampaignRoot), Settings (BannerPayload), Banner (VotingBanner) and
 * BannerImages (ContentNode).
 */

/**
 * fragment Banners on CoremediaCollection: the collection's teasers.
 */
interface CampaignRoot {
    val items: List<BannerNode?>

    interface BannerNode
}

/**
 * fragment Settings on CoremediaContextSettings: the raw key/value settings.
 */
interface BannerPayload {
    val raw: List<Raw?>

    interface Raw {
        val key: String
        val value: Any
    }
}

/**
 * fragment Banner on CoremediaTeaser: its settings, what it links to and its image.
 */
interface VotingBanner {
    val contextSettings: SettingsData?
    val target: TargetNode?
    val thumbnailLink: LinkNode?

    interface SettingsData : BannerPayload

    interface TargetNode {
        val contentType: String
    }

    interface LinkNode

    interface CollectionTarget : TargetNode {
        val canonicalURL: String?
    }

    interface ExternalLinkTarget : TargetNode {
        val canonicalURL: String?
    }

    interface InteractiveTarget : TargetNode {
        val canonicalURI: String?
    }
}

/**
 * fragment BannerImages on CoremediaImage: the image's URL and its text alternative.
 */
interface ContentNode {
    val originalInfo: ContentData?
    val alt: String?

    interface ContentData {
        val url: String
    }
}
