// Resolves the Android libraries named in android-libs/pom.xml the way Gradle does and unpacks them.
//
// Maven can't put an AAR on a class path, and AndroidX POMs use strict [x] ranges that Maven
// refuses to reconcile, so the closure is worked out here through Maven's own resolver: Gradle
// module metadata (.module) where it is published, else the POM; the highest version of each
// group:artifact wins; dependency constraints raise the versions of modules that are present.
// Classes go to target/classes (main) and target/test-classes (what the test-only roots add);
// each AAR's res, R.txt and manifest go to target/aar for the app's resource step.
import groovy.json.JsonOutput
import groovy.json.JsonSlurper
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def target = new File(project.build.directory)
def words = { String s -> (s ?: '').trim().split(/\s+/).findAll { it } }
def mainRoots = words(project.properties['android.libraries'])
def testRoots = words(project.properties['android.test.libraries'])

def scriptText = new File(project.basedir, '../tools/libraries.groovy').text
def hash = MessageDigest.getInstance('SHA-256')
        .digest((scriptText + mainRoots + testRoots).getBytes('UTF-8')).encodeHex().toString()
def hashFile = new File(target, 'libraries.hash')
def indexFile = new File(target, 'aar/index.json')
if (hashFile.file && hashFile.text == hash && indexFile.file && new File(target, 'classes').directory) {
    log.info('Android libraries unchanged, not unpacked again')
    return
}
['classes', 'test-classes', 'aar'].each { new File(target, it).deleteDir() }

def fetch = { String g, String a, String ext, String v ->
    try {
        def request = new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), repos, null)
        return system.resolveArtifact(repoSession, request).artifact.file
    } catch (Exception ignored) {
        return null
    }
}

// "[1.2.0]", "[1.2,2.0)" and "1.2.0" all count as their first version.
def plainVersion = { String v ->
    if (v == null) return null
    def m = v =~ /[\[(]?\s*([^,\])\s]+)/
    m.find() ? m.group(1) : null
}
def newer = { String a, String b -> new ComparableVersion(a).compareTo(new ComparableVersion(b)) > 0 }

def variantScore = { Map variant ->
    def attrs = variant.attributes ?: [:]
    def category = attrs['org.gradle.category']
    def usage = attrs['org.gradle.usage']
    def platform = attrs['org.jetbrains.kotlin.platform.type']
    if (category != null && category != 'library') return -1
    if (attrs['org.gradle.docstype']) return -1
    if (!(usage in ['java-runtime', 'java-api'])) return -1
    if (platform != null && !(platform in ['androidJvm', 'jvm'])) return -1
    int score = usage == 'java-runtime' ? 4 : 2
    if (platform == 'androidJvm') score += 20 else if (platform == 'jvm') score += 10
    def environment = attrs['org.gradle.jvm.environment']
    if (environment == 'android') score += 5 else if (environment == 'standard-jvm') score += 2
    return score
}

def infos = [:]
def info = { String g, String a, String v ->
    def key = "$g:$a:$v"
    if (infos.containsKey(key)) return infos[key]
    def result = [deps: [], constraints: [], file: null, redirect: null, pomOnly: false]
    def moduleFile = fetch(g, a, 'module', v)
    def selected = null
    if (moduleFile != null) {
        def module = new JsonSlurper().parse(moduleFile)
        def candidates = (module.variants ?: []).findAll { variant ->
            def caps = variant.capabilities
            variantScore(variant) >= 0 && (!caps || caps.any { it.group == g && it.name == a })
        }
        selected = candidates.max { variantScore(it) }
    }
    if (selected != null) {
        if (selected['available-at']) {
            def at = selected['available-at']
            result.redirect = [at.group, at.module, at.version]
            result.deps << result.redirect
        } else {
            (selected.dependencies ?: []).each { dep ->
                def category = dep.attributes?.get('org.gradle.category')
                if (category in ['platform', 'enforced-platform']) return
                def depVersion = plainVersion(dep.version?.strictly ?: dep.version?.requires ?: dep.version?.prefers)
                if (depVersion) result.deps << [dep.group, dep.module, depVersion]
            }
            (selected.dependencyConstraints ?: []).each { dep ->
                def depVersion = plainVersion(dep.version?.strictly ?: dep.version?.requires ?: dep.version?.prefers)
                if (depVersion) result.constraints << [dep.group, dep.module, depVersion]
            }
            def file = (selected.files ?: []).find { it.name.endsWith('.aar') || it.name.endsWith('.jar') }
            if (file) result.file = file.name.endsWith('.aar') ? 'aar' : 'jar'
        }
    } else {
        result.pomOnly = true
        try {
            def request = new ArtifactDescriptorRequest(new DefaultArtifact(g, a, '', 'pom', v), repos, null)
            def descriptor = system.readArtifactDescriptor(repoSession, request)
            descriptor.dependencies.each { dep ->
                if (dep.optional || !(dep.scope in ['', 'compile', 'runtime'])) return
                def art = dep.artifact
                def depVersion = plainVersion(art.version)
                if (depVersion) result.deps << [art.groupId, art.artifactId, depVersion]
            }
        } catch (Exception e) {
            log.warn("No POM for $key: ${e.message}")
        }
    }
    infos[key] = result
    return result
}

// Gradle-like resolution: walk from the roots with the best version of each module so far, raise
// versions by requests and constraints, and walk again until nothing changes.
// A root written group:artifact:version! keeps that version (the registry serves no other).
def resolve = { List<String> roots ->
    def best = [:]
    def strict = roots.findAll { it.endsWith('!') }.collect { it.split(':')[0..1].join(':') } as Set
    roots = roots.collect { it - '!' }
    def seen = new LinkedHashSet()
    boolean changed = true
    def raise = { String g, String a, String v ->
        def ga = "$g:$a"
        if (best[ga] == null || (newer(v, best[ga]) && !(ga.toString() in strict))) {
            best[ga] = v
            changed = true
        }
    }
    while (changed) {
        changed = false
        seen = new LinkedHashSet()
        def constraints = []
        def queue = new ArrayDeque()
        roots.each { coordinate ->
            def (g, a, v) = coordinate.split(':')
            raise(g, a, v)
            queue << "$g:$a"
        }
        while (!queue.isEmpty()) {
            def ga = queue.poll()
            if (!seen.add(ga)) continue
            def (g, a) = ga.split(':')
            def node = info(g, a, best[ga])
            node.deps.each { d ->
                raise(d[0], d[1], d[2])
                queue << "${d[0]}:${d[1]}"
            }
            constraints.addAll(node.constraints)
        }
        constraints.each { c -> if (seen.contains("${c[0]}:${c[1]}")) raise(c[0], c[1], c[2]) }
    }
    return seen.collect { ga ->
        def (g, a) = ga.split(':')
        [g: g, a: a, v: best[ga]]
    }
}

def mainClosure = resolve(mainRoots)
// Maven itself puts JUnit and Hamcrest on the test class path.
def mainKeys = mainClosure.collect { "${it.g}:${it.a}".toString() } as Set
def testClosure = resolve(testRoots).findAll {
    !mainKeys.contains("${it.g}:${it.a}".toString()) && !(it.g in ['junit', 'org.hamcrest'])
}

def copyStream = { InputStream input, File out ->
    out.parentFile.mkdirs()
    out.withOutputStream { input.transferTo(it) }
}

// Unpacks one jar's entries into dir: first copy of a file wins, service files are merged, and
// Kotlin module files are renamed per artifact so that none hides another.
def unpackJar = { InputStream jarStream, File dir, String owner, Map stats ->
    def zip = new ZipInputStream(jarStream)
    ZipEntry entry
    while ((entry = zip.nextEntry) != null) {
        if (entry.directory) continue
        def name = entry.name
        if (name.endsWith('module-info.class') || name == 'META-INF/MANIFEST.MF'
                || name ==~ /META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/) continue
        if (name.startsWith('META-INF/services/')) {
            def out = new File(dir, name)
            out.parentFile.mkdirs()
            def lines = out.file ? out.readLines() : []
            new String(zip.readAllBytes(), 'UTF-8').readLines().each { line ->
                if (line.trim() && !lines.contains(line)) lines << line
            }
            out.text = lines.join('\n') + '\n'
            continue
        }
        if (name ==~ /META-INF\/[^\/]+\.kotlin_module/) {
            name = "META-INF/${owner.replace(':', '_')}_${name.substring(9)}"
        }
        def out = new File(dir, name)
        if (out.exists()) {
            if (name.endsWith('.class')) {
                stats.duplicates++
                if (stats.duplicates <= 20) log.info("Duplicate class $name in $owner: first copy kept")
            }
            continue
        }
        copyStream(zip, out)
    }
}

def index = []
def unpack = { List closure, File dir, List roots ->
    def stats = [duplicates: 0]
    dir.mkdirs()
    closure.sort { "${it.g}:${it.a}" }.each { lib ->
        def owner = "${lib.g}:${lib.a}"
        def node = info(lib.g, lib.a, lib.v)
        if (node.redirect != null) return
        def file = null
        if (node.file != null) file = fetch(lib.g, lib.a, node.file, lib.v)
        if (file == null && node.pomOnly) file = fetch(lib.g, lib.a, 'aar', lib.v) ?: fetch(lib.g, lib.a, 'jar', lib.v)
        if (file == null) {
            if (node.file != null || roots.contains("$owner:${lib.v}".toString())) log.warn("No file for $owner:${lib.v}")
            return
        }
        if (file.name.endsWith('.jar')) {
            file.withInputStream { unpackJar(it, dir, owner, stats) }
            return
        }
        def aarDir = new File(target, "aar/${lib.g}_${lib.a}")
        def zip = new ZipFile(file)
        zip.entries().each { entry ->
            if (entry.directory) return
            def name = entry.name
            if (name == 'classes.jar' || (name.startsWith('libs/') && name.endsWith('.jar'))) {
                zip.getInputStream(entry).withStream { unpackJar(it, dir, owner, stats) }
            } else if ((name.startsWith('res/') || name.startsWith('assets/') || name == 'R.txt'
                    || name == 'AndroidManifest.xml') && lib.g != 'com.android.support') {
                // The old support library's resources are AndroidX's under the same names (as Jetifier
                // maps them), so only its classes are taken.
                zip.getInputStream(entry).withStream { copyStream(it, new File(aarDir, name)) }
            }
        }
        zip.close()
        def manifest = new File(aarDir, 'AndroidManifest.xml')
        def pkg = manifest.file ? (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null } : null
        index << [library: "$owner:${lib.v}", package: pkg,
                  res: new File(aarDir, 'res').directory ? new File(aarDir, 'res').path : null,
                  rTxt: new File(aarDir, 'R.txt').file ? new File(aarDir, 'R.txt').path : null,
                  assets: new File(aarDir, 'assets').directory ? new File(aarDir, 'assets').path : null,
                  test: dir.name == 'test-classes']
    }
    log.info("${closure.size()} libraries unpacked into ${dir.name}; ${stats.duplicates} duplicate classes skipped")
}

unpack(mainClosure, new File(target, 'classes'), mainRoots)
unpack(testClosure, new File(target, 'test-classes'), testRoots)
new File(target, 'aar').mkdirs()
indexFile.text = JsonOutput.prettyPrint(JsonOutput.toJson(index))
new File(target, 'libraries.txt').text =
        (mainClosure.collect { "${it.g}:${it.a}:${it.v}" } + testClosure.collect { "test ${it.g}:${it.a}:${it.v}" }).join('\n') + '\n'
hashFile.text = hash
