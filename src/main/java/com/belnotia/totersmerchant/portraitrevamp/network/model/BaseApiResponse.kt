package com.belnotia.totersmerchant.portraitrevamp.network.model
