package au.net.rentatia.triplej.hottest100.models
