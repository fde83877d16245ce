// Builds the app's resources with Debian's aapt (v1) and writes the R classes.
//
// Library res was written for aapt2, so each res dir is first copied to target/res rewritten into
// what aapt v1 reads (see README). aapt then links the app's res with every library's res against
// the platform's framework-res.apk into target/resources.ap_ and an R.txt of final ids, from which
// one R class is written for the app package, for each project package named in r.packages and
// for each library package (with the names of the library's own R.txt). Last,
// com/android/tools/test_config.properties points Robolectric at the manifest and the apk.
import groovy.json.JsonSlurper
import java.security.MessageDigest

def base = project.basedir
def target = new File(project.build.directory)
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def appAssets = new File(base, 'src/main/assets')
def frameworkRes = new File('/usr/share/android-framework-res/framework-res.apk')
def index = new JsonSlurper().parse(new File(base, 'android-libs/target/aar/index.json'))
def appPackage = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find(); it.group(1) }
def projectPackages = (project.properties['r.packages'] ?: '').trim().split(/\s+/).findAll { it }
def rOut = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')

// Skips the step when nothing it reads has changed.
def digest = MessageDigest.getInstance('SHA-256')
def feed = { File f ->
    if (f.file) { digest.update(f.path.bytes); digest.update(f.bytes) }
    else if (f.directory) f.eachFileRecurse { if (it.file) { digest.update(it.path.bytes); digest.update(it.bytes) } }
}
[new File(base, 'tools/resources.groovy'), manifest, appRes, appAssets,
 new File(base, 'android-libs/target/aar/index.json')].each(feed)
digest.update(projectPackages.join(' ').bytes)
def hash = digest.digest().encodeHex().toString()
def hashFile = new File(target, 'resources.hash')
if (hashFile.file && hashFile.text == hash && apk.file && rOut.directory
        && new File(target, 'test-classes/com/android/tools/test_config.properties').file) {
    log.info('Resources unchanged, aapt not run again')
    return
}

def run = { List<String> command ->
    def process = command.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    process.waitForProcessOutput(out, err)
    if (process.exitValue() != 0) {
        throw new IllegalStateException("${command[0]} failed:\n$err\n$out")
    }
    return out.toString()
}

def frameworkAttrs = (run(['aapt', 'dump', 'resources', frameworkRes.path]) =~ /android:attr\/(\w+)/)
        .collect { it[1] } as Set
def anyFormat = 'reference|string|color|dimension|boolean|integer|float|fraction'
def navigationNames = [] as Set

// Copies one res dir to out, rewritten for aapt v1.
def rewrite = { File res, File out, boolean library ->
    def macros = [:]
    res.eachDirMatch(~/values.*/) { dir ->
        dir.eachFileMatch(~/.*\.xml/) { f ->
            (f.text =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        }
    }
    def expandMacros = { String text ->
        int rounds = 0
        while (text.contains('@macro/') && rounds++ < 10) {
            text = text.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] ?: all }
        }
        text
    }
    res.eachDir { dir ->
        def name = dir.name
        def api = (name =~ /-v(\d+)$/).with { it.find() ? it.group(1) as int : 0 }
        if (api > 29) return
        if (name == 'navigation' || name.startsWith('navigation-')) name = name.replaceFirst('navigation', 'xml')
        def outDir = new File(out, name)
        outDir.mkdirs()
        dir.eachFile { f ->
            def dest = new File(outDir, f.name)
            if (!f.name.endsWith('.xml')) {
                dest.bytes = f.bytes
                return
            }
            if (dir.name.startsWith('navigation')) navigationNames << f.name - '.xml'
            def text = expandMacros(f.text).replace('@navigation/', '@xml/')
            if (name.startsWith('values')) {
                text = text.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
                if (library) text = text.replaceAll(/<public\s[^>]*\/>/, '')
                text = text.replaceAll(/(?s)<overlayable\b.*?<\/overlayable>/, '')
                text = text.replaceAll(/(?s)<staging-public-group\b.*?<\/staging-public-group>/, '')
                text = text.replaceAll(/<id\s+name="([^"]+)"\s*(\/>|>\s*<\/id>)/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
                text = text.replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { String block ->
                    block.replaceAll(/<attr\s([^>]*?)(\/?)>/) { all, attrs, close ->
                        def attr = (attrs =~ /name="android:(\w+)"/).with { it.find() ? it.group(1) : null }
                        if (attr == null) return all
                        def rest = attrs.replaceAll(/\s*name="[^"]*"/, '')
                        if (frameworkAttrs.contains(attr)) {
                            "<attr name=\"android:$attr\"${rest.replaceAll(/\s*format="[^"]*"/, '')}$close>"
                        } else {
                            def format = rest.contains('format=') ? rest : "$rest format=\"$anyFormat\""
                            "<attr name=\"android_$attr\" $format$close>"
                        }
                    }
                }
                text = text.replaceAll(/(?s)<item\s+name="android:(\w+)"[^>]*>.*?<\/item>/) { all, attr ->
                    frameworkAttrs.contains(attr) ? all : ''
                }
            } else {
                text = text.replaceAll(/(?<![+:])@id\//, '@+id/')
                text = text.replaceAll(/\s+android:(\w+)\s*=\s*"[^"]*"/) { all, attr ->
                    frameworkAttrs.contains(attr) ? all : ''
                }
            }
            dest.text = text
        }
    }
}

def resDirs = new File(target, 'res')
resDirs.deleteDir()
def sources = []
if (appRes.directory) {
    def out = new File(resDirs, 'app')
    rewrite(appRes, out, false)
    sources << out
}
index.findAll { !it.test && it.res }.eachWithIndex { lib, i ->
    def out = new File(resDirs, "${i}-${lib.library.replaceAll(/[^\w.-]/, '_')}")
    rewrite(new File(lib.res), out, true)
    sources << out
}

def symbols = new File(target, 'r-symbols')
symbols.deleteDir()
symbols.mkdirs()
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', frameworkRes.path, '-J', symbols.path,
               '-F', apk.path, '--output-text-symbols', symbols.path]
if (appAssets.directory) command += ['-A', appAssets.path]
sources.each { command += ['-S', it.path] }
run(command)

// R.txt: "int <type> <name> <value>" and "int[] styleable <name> { ... }".
def finalIds = [:]
def types = new LinkedHashMap<String, List>()
new File(symbols, 'R.txt').eachLine { line ->
    def parts = line.split(' ', 4)
    if (parts.length < 4) return
    finalIds["${parts[1]}/${parts[2]}".toString()] = [parts[0], parts[3]]
    types.computeIfAbsent(parts[1]) { [] } << parts[2]
}
def navigationIds = navigationNames.collect { n -> [n, finalIds["xml/$n".toString()]?.get(1)] }.findAll { it[1] }

def writeR = { String pkg, Map<String, List> names, Map kinds ->
    def sb = new StringBuilder()
    sb << "/* Generated by tools/resources.groovy from aapt's R.txt. */\npackage $pkg;\n\npublic final class R {\n"
    def nested = new LinkedHashMap(names)
    if (navigationIds) nested['navigation'] = navigationIds.collect { it[0] }
    nested.each { type, list ->
        sb << "    public static final class $type {\n"
        list.each { name ->
            def entry = type == 'navigation' ? ['int', navigationIds.find { it[0] == name }[1]]
                    : finalIds["$type/$name".toString()]
            if (entry == null && kinds["$type/$name".toString()] == 'int[]') {
                sb << "        public static final int[] $name = {};\n"
            } else if (entry == null) {
                sb << "        public static final int $name = 0;\n"
            } else if (entry[0] == 'int[]') {
                sb << "        public static final int[] $name = ${entry[1]};\n"
            } else {
                sb << "        public static final int $name = ${entry[1]};\n"
            }
        }
        sb << "    }\n"
    }
    sb << "}\n"
    def file = new File(rOut, pkg.replace('.', '/') + '/R.java')
    file.parentFile.mkdirs()
    file.text = sb.toString()
}

rOut.deleteDir()
def written = [] as Set
([appPackage] + projectPackages).each { pkg ->
    if (written.add(pkg)) writeR(pkg, types, [:])
}
index.findAll { !it.test && it.rTxt && it.package }.each { lib ->
    if (!written.add(lib.package)) return
    def names = new LinkedHashMap<String, List>()
    def kinds = [:]
    new File(lib.rTxt).eachLine { line ->
        def parts = line.split(' ', 4)
        if (parts.length < 4) return
        names.computeIfAbsent(parts[1]) { [] } << parts[2]
        kinds["${parts[1]}/${parts[2]}".toString()] = parts[0]
    }
    writeR(lib.package, names, kinds)
}

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=$appPackage
"""
hashFile.text = hash
log.info("aapt linked ${sources.size()} res dirs; ${written.size()} R classes written")
