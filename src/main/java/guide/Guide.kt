package guide

/**
 * Help of a calculator page: a description and a list of parameters. GuideMenuProvider shows the
 * guide item only when one of them is set, and passes both to ActivityGuida.
 */
class Guide {
    var description: GuideSection? = null

    var parameters: List<GuideItem>? = null
}
