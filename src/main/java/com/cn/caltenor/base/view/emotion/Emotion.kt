package com.cn.caltenor.base.view.emotion

/**
 * One palette entry: the bracketed name, e.g. "[微笑]", and its drawable resource.
 */
class Emotion(val name: String, val res: Int)
