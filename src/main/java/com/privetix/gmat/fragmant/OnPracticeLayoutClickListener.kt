package com.privetix.gmat.fragmant

/**
 * Callbacks for the home entry views. Each view calls only the methods that match its own ids.
 */
interface OnPracticeLayoutClickListener {
    fun OnLongSentence()//长难句
    fun OnGmatWord()//gmat词汇

    fun OnExamResource()//考情资源

    fun OnExamPosition()//审题写作
    fun onOneSetMock()//1884套机经

    fun OnNewOnLinePractice()//新建在线练习

    fun OnGmatMock()//全真单选

    fun OnQuestionSerach()//真题搜故

    fun OnGmatReport()//gmat测试报告


    fun OnGmatTest()


    fun OnOGAnlysis()//og解析


    fun OnVerbalTest()


}
