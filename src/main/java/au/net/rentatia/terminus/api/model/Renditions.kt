package au.net.rentatia.terminus.api.model

import unnamed.Bm0
import unnamed.MB2

/*	"renditions": {
		"files": [
			{
				"MIMEType": "...",
				"bitRate": ...,
				"codec": "...",
				"height": ...,
				"size": ...,
				"url": "...",
				"width": ...,
				"extension": "...",
				"name": "..."
			},*/
data class Renditions(

	@MB2("files")
	@Bm0
	val files: List<MediaFile>?
)
