package au.net.rentatia.terminus.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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

	@SerializedName("files")
	@Expose
	val files: List<MediaFile>?
)
